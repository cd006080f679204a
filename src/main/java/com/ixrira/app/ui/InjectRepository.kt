/*
 * Resolves a GroupRepository from the given component's Koin container each time it is invoked,
 * forwarding the optional qualifier and parameters.
 */
package com.ixrira.app.ui

import android.content.ComponentCallbacks
import app.auth.GroupRepository
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectRepository(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Lambda<Any>(0), Function0<Any> {
    /**
     * The result is typed Any, so callers cast it to GroupRepository.
     */
    override fun invoke(): Any = callbacks.getKoin().get(
        GroupRepository::class, qualifier, parameters)
}
