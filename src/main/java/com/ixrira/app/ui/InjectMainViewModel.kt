package com.ixrira.app.ui

import android.content.ComponentCallbacks
import app.di.SessionManager
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import q.d.c.l.a

class InjectMainViewModel(private val callbacks: ComponentCallbacks, private val qualifier: a?, private val parameters: Function0<*>?) :
    Lambda(0), Function0<Any> {
    /**
     * Resolves SessionManager::class lazily: nothing runs until invoke, and every call repeats the
     * lookup.
     */
    override fun invoke(): Any = q.d.a.d.a.a.e(callbacks).y().t(
        SessionManager::class, qualifier, parameters)
}
