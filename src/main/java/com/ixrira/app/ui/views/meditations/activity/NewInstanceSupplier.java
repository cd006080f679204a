/*
 * Stateless zero-argument function that returns a new GroupItem on each call.
 */
package com.ixrira.app.ui.views.meditations.activity;

import app.group.feed2.GroupItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NewInstanceSupplier extends Lambda<GroupItem> implements Function0<GroupItem> {
    /**
     * Shared singleton; having no fields, one instance can serve every caller.
     */
    public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

    public NewInstanceSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final GroupItem invoke() {
        return new GroupItem();
    }
}
