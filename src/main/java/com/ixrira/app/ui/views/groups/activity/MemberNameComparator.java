/*
 * Orders GroupMember elements by isAdmin only, false before true, so non-admins come first; other
 * element types fail with ClassCastException.
 */
package com.ixrira.app.ui.views.groups.activity;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MemberNameComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return ComparisonsKt.compareValues(((GroupMember)first).isAdmin(), ((GroupMember)second).isAdmin());
   }
}
