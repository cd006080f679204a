/*
 * Checks that every definition in the root scope of the Koin graph that App starts can be built.
 * Robolectric creates App, which starts Koin before the test runs. The test walks the definitions,
 * resolves each by primary type and qualifier, and supplies parameters by class name for
 * definitions that take them. Failures are collected, each shown with its innermost cause, and all
 * are reported in one assertion message. Koin is stopped afterwards, so the next Robolectric App
 * can start it again.
 */
package app.di

import android.app.Activity
import com.ixrira.app.application.App
import app.meditation.player.Screen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every definition of AppModule's module resolves (parameters given where a definition
 * takes them), in the graph App starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppModuleTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionResolves() {
        val koin = KoinContextHandler.get()
        // Reads Koin's internal registry, since the test needs the definitions themselves and not
        // instances.
        val definitions = koin._scopeRegistry.rootScope._scopeDefinition.definitions
        // A floor on the count makes sure the loop runs over the real module and does not pass on
        // an empty list.
        assertTrue(definitions.size >= 70)
        val failures = definitions.mapNotNull { definition ->
            try {
                koin.get<Any>(definition.primaryType, definition.qualifier) {
                    // Built fresh for every resolution, with parameters looked up by the
                    // definition's fully qualified class name.
                    parametersOf(*parametersFor(definition.primaryType.java.name))
                }
                // null marks success; mapNotNull then keeps only the failure messages.
                null
            } catch (e: Throwable) {
                "${definition.primaryType.java.name}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        // All failures are joined into one message, so a single run shows every broken definition.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The parameters each parameterised definition's factory reads, in order. */
    private fun parametersFor(type: String): Array<Any?> = when (type) {
        "app.account.settings.SubscriptionViewModel" ->
            arrayOf(Robolectric.buildActivity(Activity::class.java).get())
        "app.meditation.player.CategoryListViewModel", "app.meditation.player.CategoryViewModel" ->
            arrayOf(blank("app.meditation.entity.CategoryEntity"))
        "app.meditation.player.GroupShareViewModel" ->
            arrayOf(blank("app.meditation.entity.Meditation"), blank("app.meditation.entity.MeditationEventEntity"))
        "app.group.GroupCreateViewModel" -> arrayOf("id", "name", "topic")
        "app.meditation.player.MeditationEventDetailsViewModel" -> arrayOf("event-1", false, false)
        "app.meditation.player.MeditationEventViewModel", "app.meditation.player.ReflectionViewModel" ->
            arrayOf(blank("app.meditation.entity.MeditationEventEntity"))
        "i.f.a.f.t.reference.DeviceBenefitViewModel" -> arrayOf(blank("app.meditation.entity.DeviceBenefitsEntity"))
        "app.meditation.player.MeditationPlayerViewModel" ->
            arrayOf("meditation-1", Screen.values().first(), "subcategory-1", "home")
        "app.goal.GoalViewModel", "app.group.GroupFeedViewModel", "app.group.GroupJoinViewModel",
        "app.group.GroupManageViewModel", "app.group.GroupShareViewModel", "app.group.GroupTopicViewModel",
        "app.meditation.player.MeditationEventIdViewModel", "app.meditation.player.CategoryIdViewModel",
        "app.meditation.player.GroupDetailViewModel", "app.tips.TipListViewModel",
        "app.experience.ExperienceViewModel" -> arrayOf("id-1")
        else -> emptyArray()
    }

    /** An instance of the class with only its String fields set (its constructors are not the point here). */
    private fun blank(className: String): Any {
        // Unsafe.allocateInstance makes an object without running any constructor, so every field
        // keeps its default (null, 0, false) until it is set below.
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe")
        unsafeField.isAccessible = true
        val unsafe = unsafeField.get(null)
        val type = Class.forName(className)
        val instance = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
        // Only instance String fields are set, each to id-1; static fields are skipped so the
        // class's shared state stays as it is.
        type.declaredFields.filter { it.type == String::class.java && !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .forEach { it.isAccessible = true; it.set(instance, "id-1") }
        return instance
    }
}
