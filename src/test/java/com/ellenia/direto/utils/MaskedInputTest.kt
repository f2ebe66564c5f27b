/*
 * Builds each masked input widget with a bare attribute set, sets raw digits as its text and
 * checks the text it shows, formatted as it is set.
 */
package com.ellenia.direto.utils

import android.content.Context
import com.ellenia.direto.widgets.CepInput
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.direto.widgets.GenericMaskedInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

// The inputs format what the user types: CEP, CPF/CNPJ, telephone, birthday and card number.
@RunWith(RobolectricTestRunner::class)
// rules that need no part of the app but Android: a plain Application hosts them
@Config(application = android.app.Application::class)
class MaskedInputTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * An empty attribute set: the widgets are built as if declared in XML with no attributes.
     */
    private val attrs = Robolectric.buildAttributeSet().build()

    @Test
    fun cepAndDocumentInputs() {
        val cep = CepInput(context, attrs)
        cep.setText("01310100")
        assertEquals("01310-100", cep.text.toString())

        // One widget serves both documents: eleven digits get the CPF mask, fourteen the CNPJ one,
        // on the same instance.
        val document = CpfOrCnpjInput(context, attrs)
        document.setText("52998224725")
        assertEquals("529.982.247-25", document.text.toString())
        document.setText("11222333000181")
        assertEquals("11.222.333/0001-81", document.text.toString())
        // unmaskedText gives back only the digits, without the dots, slash and dash shown.
        assertEquals("11222333000181", document.unmaskedText)
    }

    @Test
    fun genericInputFollowsItsMask() {
        val input = GenericMaskedInput(context, attrs)
        // setInputMask swaps the mask on the same instance; text set afterwards follows the new
        // mask.
        input.setInputMask(InputMask.Telephone())
        input.setText("11987654321")
        assertEquals("(11) 98765-4321", input.text.toString())
        input.setInputMask(InputMask.Birthday())
        input.setText("31051990")
        assertEquals("31/05/1990", input.text.toString())
        input.setInputMask(InputMask.CardNumber())
        input.setText("4111111111111111")
        assertEquals("4111 1111 1111 1111", input.text.toString())
    }
}
