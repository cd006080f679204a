package com.ixrira.app.ui.views.meditations.activity;

import app.group.feed2.GroupItem;

import l.z2.t.a;
import l.z2.u.l0;

import q.c.a.e_2;

/**
 * Holds no state, so the shared INSTANCE can be reused. Every invoke still returns a fresh
 * GroupItem.
 */
public final class NewInstanceSupplier extends l0<GroupItem> implements a<GroupItem> {
    public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

    public NewInstanceSupplier() {
        super(0);
    }

    @Override
    @e_2
    public final GroupItem invoke() {
        return new GroupItem();
    }
}
