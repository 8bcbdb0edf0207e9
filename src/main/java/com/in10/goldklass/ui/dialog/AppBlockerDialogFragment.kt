/*
 * Shows a dialog that cannot be cancelled, with a poster image; tapping anywhere on it asks the
 * host to open a web view for a redirection url. newInstance puts both urls in the arguments and
 * keeps an optional bitmap on the instance. onViewCreated reads them back and prefers the bitmap
 * over the image url. The host, captured in onAttach and released in onDetach, receives the url
 * through AppBlockerNavigation.
 */
package com.in10.goldklass.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.in10.goldklass.R
import com.in10.goldklass.databinding.DialogAppBlockerBinding
import com.in10.goldklass.ui.utils.Utils

class AppBlockerDialogFragment : DialogFragment() {

    private lateinit var binding: DialogAppBlockerBinding
    private var navigationListener: AppBlockerNavigation? = null
    private var redirectionUrl: String = ""
    private var imageUrl: String = ""
    private var bitMapImage: Bitmap? = null

    override fun onAttach(context: Context) {
        // The host context must implement AppBlockerNavigation, or this cast throws
        // ClassCastException when the fragment attaches.
        navigationListener = context as AppBlockerNavigation
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        navigationListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_app_blocker, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val d = ColorDrawable(Color.TRANSPARENT)
        // The transparent background is inset by 40 pixels on every side, which leaves a margin
        // around the full-width dialog.
        val inset = InsetDrawable(d, 40)
        dialog?.window?.setBackgroundDrawable(inset)
        dialog?.setOnCancelListener { }
        // With cancelable set to false, back presses and outside taps do not dismiss the dialog,
        // so only the cancel image or the redirect closes it.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        redirectionUrl = arguments?.getString("redirection_url") ?: ""
        imageUrl = arguments?.getString("image_url") ?: ""
        // The instance field is kept only on the same object. After the system recreates the
        // fragment it starts as null, and only the arguments bundle is checked.
        bitMapImage = bitMapImage ?: arguments?.getParcelable("bitmap_image")
        // A bitmap passed in takes priority over the image url.
        if (bitMapImage != null) {
            Utils.print("Setting Bitmap Image")
            binding.imgPoster.setImageBitmap(bitMapImage)
        } else {
            // Fall back to a default poster when no image url was given
            imageUrl =
                imageUrl.ifEmpty { "https://www.sportsganga.com/wp-content/uploads/2022/02/gujrat-titans-min.jpg" }
            try {
                // Any exception thrown while loading is printed and swallowed, which leaves the
                // poster empty.
                Utils.loadImageUsingGlide(requireContext(), imageUrl, binding.imgPoster)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.root.setOnClickListener {
            redirectToScreen(redirectionUrl)
        }
        binding.imgCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun redirectToScreen(uri: String) {
        val bundle = Bundle()
        bundle.putString("web_url", uri)
        // If the host has already detached, the listener is null and no navigation happens, but
        // the dialog is still dismissed.
        navigationListener?.navigateToWebView(bundle)
        dismiss()
    }

    companion object {
        var TAG = "AppBlockerDialogFragment"

        /**
         * The urls travel in the arguments bundle and the bitmap is held by the instance; both are read back in onViewCreated.
         */
        fun newInstance(redirectionUrl:String, imageUrl:String,image: Bitmap?):AppBlockerDialogFragment {
            val mBottomSheetDialog = AppBlockerDialogFragment()
            val bundle = Bundle()
            bundle.putString("redirection_url",redirectionUrl)
            bundle.putString("image_url",imageUrl)
            mBottomSheetDialog.bitMapImage = image
            mBottomSheetDialog.arguments = bundle
            return mBottomSheetDialog
        }
    }
}
