package com.ellenia.direto.utils

import android.os.Bundle
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.presenters.SimplePresenter
import icepick.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A presenter's @State fields survive the Bundle of a configuration change: SimplePresenter saves
// them in onSaveState and restores them in onCreate.
@RunWith(RobolectricTestRunner::class)
class IcepickStateTest {

    class StatePresenter : SimplePresenter<BaseView>() {
        @JvmField @State var url: String? = null
        @JvmField @State var storeId: Long = 0
        @JvmField @State var hasError: Boolean = false
        @JvmField @State var total: Double? = null
    }

    @Test
    fun presenterKeepsItsStateFields() {
        val presenter = StatePresenter()
        presenter.onCreate(null)
        presenter.url = "https://pedido.example/cardapio"
        presenter.storeId = 42L
        presenter.hasError = true

        val state = Bundle()
        presenter.onSaveState(state)
        val recreated = StatePresenter()
        recreated.total = 10.0
        recreated.onCreate(state)

        assertEquals("https://pedido.example/cardapio", recreated.url)
        assertEquals(42L, recreated.storeId)
        assertEquals(true, recreated.hasError)
        assertNull(recreated.total)
    }
}
