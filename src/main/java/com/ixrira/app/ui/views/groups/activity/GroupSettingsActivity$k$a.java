/*
 * Orders members by admin flag. Negating isAdmin maps admins to false, and false sorts before
 * true, so an admin compared with a non-admin gives a negative result.
 */
package com.ixrira.app.ui.views.groups.activity;

import com.ixrira.app.infrastructure.coreapi.group.GroupMember;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GroupSettingsActivity$k$a<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(!((GroupMember) t1).isAdmin(), !((GroupMember) t2).isAdmin());
    }
}
