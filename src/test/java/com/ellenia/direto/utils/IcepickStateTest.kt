package com.ellenia.direto.utils

import android.os.Bundle
import icepick.Icepick
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A fragment's @State fields survive the Bundle of a configuration change. The fragments are looked
// up by name so that this test compiles while their screens are still being brought into the build.
@RunWith(RobolectricTestRunner::class)
class IcepickStateTest {

    private fun fragmentClass(name: String): Class<*>? =
        try { Class.forName("com.ellenia.direto.fragments.$name") } catch (e: ClassNotFoundException) { null }

    private fun Any.setField(name: String, value: Any?) =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    private fun Any.field(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun saveAndRestore(name: String, values: Map<String, Any?>) {
        val type = fragmentClass(name)
        assumeTrue("$name is not in the build yet", type != null)
        val fragment = type!!.getDeclaredConstructor().newInstance()
        values.forEach { (field, value) -> fragment.setField(field, value) }

        val state = Bundle()
        Icepick.saveInstanceState(fragment, state)
        val recreated = type.getDeclaredConstructor().newInstance()
        Icepick.restoreInstanceState(recreated, state)

        values.forEach { (field, value) -> assertEquals(field, value, recreated.field(field)) }
    }

    @Test
    fun webViewFragmentKeepsItsErrorAndUrl() = saveAndRestore(
        "GenericWebViewFragment",
        mapOf("hasError" to true, "urlBeforeRetry" to "https://pedido.example/cardapio")
    )

    @Test
    fun reviewOrderFragmentKeepsNumbersTextsAndNulls() = saveAndRestore(
        "ReviewOrderFragment",
        mapOf("mStoreId" to 42L, "mMinWait" to 20, "mMaxWait" to null, "mTotal" to "R$ 10,00", "mTotalPrice" to 10.0, "mIsTakeout" to true)
    )
}
