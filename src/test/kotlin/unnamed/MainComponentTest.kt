/*
 * Creates a MainComponent view model in a ViewModelStore and checks what clearing the store does.
 * Creating it installs a MainComponentImpl graph into ComponentRegistry and into the order and
 * news holders. With no running work, clearing removes the graph and returns the holders to their
 * stubs. While parsers holds a value, the graph survives until that list empties and onCleared
 * runs again.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.isActive
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainComponentTest {
    private fun login(store: ViewModelStore): MainComponentImpl {
        MainDependenciesProvider.instance = object : MainDependencies {}
        // Creating the view model is what builds the graph that getDeps then returns.
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[MainComponent::class.java]
        return MainComponent.getDeps() as MainComponentImpl
    }

    @Test
    fun clearingTheOwnerTearsTheLoginGraphDown() {
        val store = ViewModelStore()
        val graph = login(store)
        assertSame(graph, OrderDepsHolder.boards)
        assertSame(graph, NewsDepsHolder.boards)
        store.clear()
        assertNull(ComponentRegistry.groupConfig)
        assertSame(OrderDepsStub.INSTANCE, OrderDepsHolder.boards)
        assertSame(NewsDepsStub.INSTANCE, NewsDepsHolder.boards)
        // After teardown, kLogger and bleRepo0 are no longer active.
        assertFalse(graph.kLogger.isActive)
        assertFalse(graph.bleRepo0.isActive)
    }

    @Test
    fun runningWorkKeepsTheGraph() {
        val store = ViewModelStore()
        val graph = login(store)
        graph.buttons.content0.parsers().value = listOf("ride")
        store.clear()
        assertSame(graph, ComponentRegistry.groupConfig)
        assertTrue(graph.kLogger.isActive)
        graph.buttons.content0.parsers().value = emptyList()
        // A fresh MainComponent's onCleared finds the work finished and tears the kept graph down.
        MainComponent().onCleared()
        assertNull(ComponentRegistry.groupConfig)
    }

    @Test
    fun aSecondOwnerClearedAfterTheFirstTearsNothingDownAgain() {
        val first = ViewModelStore()
        val second = ViewModelStore()
        login(first)
        login(second)
        // Clearing the first store already tears the shared graph down; clearing the second leaves
        // it null.
        first.clear()
        assertNull(ComponentRegistry.groupConfig)
        second.clear()
        assertNull(ComponentRegistry.groupConfig)
    }
}
