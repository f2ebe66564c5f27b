/*
 * Runs a deferred fragment action that type selects. For type 0, a camera fragment shows a warning
 * that card details were not found. For any other value, a web view fragment clears its error
 * state. The fragment is cast to the class its type implies, so a mismatch throws
 * ClassCastException.
 */
package app.ui.handlers

import androidx.fragment.app.Fragment
import com.ellenia.direto.fragments.CameraFragment
import com.ellenia.direto.fragments.GenericWebViewFragment
import com.ellenia.direto.utils.DialogBuilder
import com.ellenia.hashtagAcai.R

class FragmentActionRunnable(val fragment: Fragment,
                             val type: Int): Runnable
{
    override fun run()
    {

        when (type)
        {
            0 ->
            {
                val cameraFragment = fragment as CameraFragment

                val context = cameraFragment.context

                if (context != null)
                {
                    val dialog = cameraFragment.dialog

                    // Show the warning only when no dialog is visible yet
                    if (dialog == null || !dialog.isShowing)
                    {
                        val builder = DialogBuilder(context, false)
                        builder.setTitle(R.string.warning)
                        // The shown dialog is stored on the fragment so the isShowing check above
                        // stops a second warning from stacking when this runs again.
                        cameraFragment.dialog = builder.setMessage(R.string.card_details_not_found)
                                .setPositiveButton(R.string.ok, OkClickListeners.okListener)
                                .show()
                    }
                }
            }

            else ->
            {
                val webViewFragment = fragment as GenericWebViewFragment
                // A detached fragment is left untouched.
                if (webViewFragment.isAdded) webViewFragment.updateErrorState(false)
            }
        }
    }
}
