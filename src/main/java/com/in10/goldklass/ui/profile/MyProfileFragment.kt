/*
 * Shows the user's profile and lets them edit it, acting as the view side of a presenter contract.
 * onCreateView binds the widgets, fills the ISD spinner and the picture, and, when a session
 * exists, asks the presenter for the profile, which setProfile then writes into the form and the
 * country and state spinners. The Edit label switches the form between locked and editable; in
 * Save mode a tap validates the fields and passes them, with profileUrl, to the presenter. The
 * picture comes from an avatar list, the gallery or the camera, and userSelectedTask carries the
 * choice through permission requests and the settings screen.
 */
package com.in10.goldklass.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_Avatar
import com.in10.goldklass.data.model.userdetail.UserData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class MyProfileFragment : Fragment(), ProfileContractor.View {

	/**
	 * Display names for the country spinner, rebuilt in setProfile. Position 0 is "Select
	 * Country", so position p maps to entry p - 1 of the application's country list.
	 */
	private var countryList: ArrayList<String>? = null
	/**
	 * States of the selected country, or only "Select State" while the placeholder country is
	 * chosen.
	 */
	private var stateList: ArrayList<String>? = null

	/**
	 * List inside the avatar dialog, assigned each time the picture is tapped; setAvatar fills it
	 * only while it is non-null.
	 */
	private var rvProfileAvatar: RecyclerView? = null
	private var dialog: AlertDialog? = null
	/**
	 * URL of the avatar picked in the dialog, sent with every save; it stays null until an avatar
	 * is chosen.
	 */
	var profileUrl: String? = null
	private var profileBitmap: Bitmap? = null
	/**
	 * Last option picked in the bottom sheet, "Camera" or "Gallery"; it is read again after a
	 * permission answer or a return from settings to resume that option.
	 */
	private var userSelectedTask = ""
	private var path: String? = null
	private var drawable: BitmapDrawable? = null
	/**
	 * Camera output file, written by getImageFile before the capture and read in onActivityResult
	 * after it.
	 */
	private var imageFile: File? = null
	private var photoURI: Uri? = null
	private var imageStoragePath: String? = null
	private var isd_value: String? = null
	private var isdappend: String? = null
	lateinit var datePickerDialog: DatePickerDialog
	private var gender: String? = null
	private var isdSelection: String? = null
	private var country_isd: ArrayList<String>? = null
	private var profilePresenter: ProfilePresenter? = null
	/**
	 * Request codes that route results in onActivityResult; REQUEST_APP_SETTINGS marks a return
	 * from the app details screen.
	 */
	private val GALLERY = 11
	private val CAMERA = 2
	private var allPermissionGranted: Boolean = false
	private val PERMISSION_CALLBACK_CONSTANT = 100
	private val IMAGE_DIRECTORY = "/EpicOn"
	private val KEY_IMAGE_STORAGE_PATH = "storagePath"
	private val REQUEST_APP_SETTINGS = 1
	private val phonePattern = "^[7-9][0-9]{9}$"
	/**
	 * Permissions checked before either the camera or the gallery opens; both flows ask for the
	 * same two.
	 */
	var permissions = arrayOf(
		Manifest.permission.CAMERA,
		Manifest.permission.WRITE_EXTERNAL_STORAGE
	)
	/**
	 * Login type from the profile; "MOBILE" or "EMAIL" makes the matching field non-focusable, and
	 * the value is sent with each save.
	 */
	var userSubscriptionType: String? = ""

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val root = inflater.inflate(R.layout.frag_my_profile, container, false)

		// init starts the fetch before bindViews runs, and setProfile writes to the views, so the
		// reply must arrive after this method has bound them.
		if (StatMethods.isSession())
			init()

		bindViews(root)
		StatMethods.formAutoFillNo(requireActivity() as Activity)
		getCountryState()
		showProfilePic()
		prepareDatePickerDialog()
		return root
	}

	override fun init() {
		profilePresenter()!!.fetchProfile(Stats.userId, Stats.sessionId)
	}

	/**
	 * Fills the form from a profile reply and, when the reply follows a save, locks the form
	 * again. update_data is preferred over user_data; the subscription end date is read only from
	 * user_data and is stored, or removed when there are no subscriptions. Both lists are reset
	 * before loadCountryresponse appends to them, so repeated replies do not duplicate entries.
	 */
	@SuppressLint("SetTextI18n")
	override fun setProfile(getSetUserData: UserDetail) {
		// With the label back on Edit, the next tap unlocks the form instead of saving.
		tvEdit.text = getString(R.string.edit)

		val user: UserData
		user = if (getSetUserData.update_data != null) {
			getSetUserData.update_data!!
		} else {
			getSetUserData.user_data!!
		}
		if (getSetUserData.user_data != null) {
			val subscriptions = getSetUserData.user_data?.subscriptions
			if (subscriptions != null)
				SharedPref.savePrefs(
					requireActivity(),
					Stats.subscriptionExpireDate,
					subscriptions.subscriptionEndDate
				)
			else
				SharedPref.removePrefs(requireActivity(), Stats.subscriptionExpireDate)
		}

		countryList = ArrayList()
		stateList = ArrayList()

		MyApplication.sendUserID(user.msisdn)

		SharedPref.savePrefs(context!!, Stats.userName, user.name)
		SharedPref.savePrefs(context!!, Stats.profileImage, user.profile_imagename)

		etName.setText(user.name)
		tvUserId.setText(getString(R.string.user_id) + " " + user.msisdn)
		// The text "null" counts as no value, and an empty email is also shown blank.
		etMobile.setText(if (user.mobile != "null") user.mobile else "")
		etEmail.setText(if (user.email != "null" && user.email != "") user.email else "")


		userSubscriptionType = user.user_subscription_type
		if (userSubscriptionType != null && userSubscriptionType == "MOBILE") {
			etMobile.isFocusable = false
		} else if (userSubscriptionType != null && userSubscriptionType == "EMAIL") {
			etEmail.isFocusable = false
		} else {
			etEmail.isFocusable = true
			etMobile.isFocusable = true
		}

		// Values longer than 11 characters are cut at their last "T", so "1990-03-05T00:00:00"
		// shows as "1990-03-05"; shorter values show as they are.
		if (user.date_of_birth == null || user.date_of_birth == "")
			etDob.setText("")
		else
			if (user.date_of_birth?.length!! > 11)
				etDob.setText(
					user.date_of_birth?.substring(
						0,
						user.date_of_birth!!.lastIndexOf("T")
					)
				)
			else
				etDob.setText(user.date_of_birth)

		// "MALE" or "M" in any case selects Male, an empty value also defaults to Male, and any
		// other value selects Female; gender must not be null here.
		when {
			user.gender!!.uppercase(Locale.getDefault()) == "MALE" || user.gender!!.uppercase(Locale.getDefault()) == "M" -> {
				rbMale.isChecked = true
				gender = "Male"
			}
			user.gender == "" -> {
				rbMale.isChecked = true
				gender = "Male"
			}
			else -> {
				rbFemale.isChecked = true
				gender = "Female"
			}
		}

		loadCountryresponse(user.country!!, user.state!!)
		// An update_data reply means a save has just finished, so editing is locked and a success
		// toast is shown.
		if (getSetUserData.update_data != null) {
			MyApplication.trackEvent("My Profile", "Click", "Profile Updated")
			editEnabled(false)
			etMobile.isEnabled = false
			spCountry.isEnabled = false
			spState.isEnabled = false
			rbMale.isEnabled = false
			rbFemale.isEnabled = false

			if (activity != null)
				StatMethods.showToastShort(
					activity!!,
					getString(R.string.profile_updated_successfully)
				)
		}
	}

	/**
	 * Stores the saved name and image name in Stats and preferences; update_data, its name and its
	 * profile_imagename must all be non-null.
	 */
	override fun onUpdateSuccess(userDetail: UserDetail) {
		Stats.setUsersName(userDetail.update_data!!.name!!)
		SharedPref.savePrefs(
			requireContext(),
			Stats.userName,
			userDetail.update_data!!.name!!
		)
		SharedPref.savePrefs(
			requireContext(),
			Stats.profileImage,
			userDetail.update_data!!.profile_imagename!!
		)

		Stats.profilePic = userDetail.update_data!!.profile_imagename
	}

	/**
	 * Fills the avatar list in the open picture dialog. A tap on an avatar closes the dialog,
	 * shows the avatar as the profile picture and keeps its URL in profileUrl for the next save;
	 * an error while dismissing is only printed, and the avatar is still applied.
	 */
	override fun setAvatar(getSetAvatar: GetSetAvatar) {
		if (rvProfileAvatar == null || activity == null) {
			return
		}

		val avatarList = getSetAvatar.avatars
		val adapter = ILBA_Avatar(activity!!, avatarList)
		rvProfileAvatar!!.adapter = adapter
		rvProfileAvatar!!.layoutManager =
			LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
		adapter.setOnItemClickI { position ->
			try {
				dialog!!.dismiss()
			} catch (e: Exception) {
				try {
					e.printStackTrace()
				} catch (e: Exception) {
					e.printStackTrace()
					return@setOnItemClickI
				}
			}

			try {
				Glide.with(requireActivity())
					.load(getSetAvatar.avatars[position])
					.apply(RequestOptions().placeholder(R.drawable.imguserprofile))
					.into(imgProfilePic)

				profileUrl = getSetAvatar.avatars[position]
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Widgets bound in bindViews; any callback that touches them must run after onCreateView has
	 * called it.
	 */
	lateinit var imgProfilePic: ImageView
	lateinit var spCountry: Spinner
	lateinit var spState: Spinner
	lateinit var etName: EditText
	lateinit var etMobile: EditText
	lateinit var etEmail: EditText
	lateinit var etDob: EditText
	lateinit var rbMale: RadioButton
	lateinit var rbFemale: RadioButton
	lateinit var radioGroup: RadioGroup
	lateinit var tvEdit: TextView
	lateinit var tvUserId: TextView
	lateinit var llProfile: LinearLayout
	lateinit var spISD: Spinner

	private fun bindViews(v: View) {
		imgProfilePic = v.findViewById(R.id.imgViewProfile)

		spCountry = v.findViewById(R.id.spCountry)
		spState = v.findViewById(R.id.spState)
		etName = v.findViewById(R.id.et_name)
		etMobile = v.findViewById(R.id.et_mobile)
		etEmail = v.findViewById(R.id.et_email)
		etDob = v.findViewById(R.id.et_dob)
		rbMale = v.findViewById(R.id.rb_male)
		rbFemale = v.findViewById(R.id.rb_female)
		radioGroup = v.findViewById(R.id.radioGroup)
		tvEdit = v.findViewById(R.id.tv_edit)
		tvUserId = v.findViewById(R.id.tvUserId)
		llProfile = v.findViewById(R.id.llProfile)
		spISD = v.findViewById(R.id.spinner_isd)

		// Keeps gender in step with the radio buttons, as "Male" or "Female".
		radioGroup.setOnCheckedChangeListener { group, checkedId ->
			when (checkedId) {
				R.id.rb_male -> gender = "Male"
				R.id.rb_female -> gender = "Female"
			}
		}

		// One button serves both modes: while it reads Edit, a tap unlocks the form and relabels
		// it Save; otherwise a tap reads, validates and uploads the form. It returns to Edit only
		// through setProfile after a save, so a failed validation leaves the form editable.
		tvEdit.setOnClickListener {
			if (!tvEdit.text.toString().trim { it <= ' ' }
					.equals(getString(R.string.edit), ignoreCase = true)) {
				MyApplication.trackEvent("My Profile", "Click", "Save")

				val name = etName.text.toString().trim { it <= ' ' }
				val emailvalue = etEmail.text.toString().trim { it <= ' ' }
				// The ISD prefix is the text before the first space of the selected item. For
				// example, "91 (IN)" gives "91", so "9876543210" becomes "919876543210", while
				// "919876543210" stays as it is because it already starts with the prefix.
				val phone = if (spISD.selectedItem != null) {
					val data1 = etMobile.text.toString().trim { it <= ' ' }
					if (data1 != "") {
						isdSelection = spISD.getItemAtPosition(spISD.selectedItemPosition).toString()
						if (isdSelection!!.contains(" "))
							isdappend = isdSelection!!.substring(0, isdSelection!!.indexOf(" "))

						// A number of two characters or fewer is sent without a prefix.
						if (etMobile.text.length > 2 && !etMobile.text.toString().trim { it <= ' ' }
								.startsWith(isdappend.toString()))
							isdappend.toString() + etMobile.text.toString().trim { it <= ' ' }
						else
							etMobile.text.toString().trim { it <= ' ' }
					} else {
						etMobile.text.toString().trim { it <= ' ' }
					}
				} else {
					etMobile.text.toString().trim { it <= ' ' }
				}

				// The spinner texts "null" and a single space are sent as an empty state or
				// country.
				val state = if (spState.selectedItem != null && spState.getItemAtPosition(spState.selectedItemPosition)
						.toString() != "null" && spState.getItemAtPosition(spState.selectedItemPosition)
						.toString() != " "
				)
					spState.getItemAtPosition(spState.selectedItemPosition).toString()
				else
					""
				val country = if (spCountry.selectedItem != null && spCountry.getItemAtPosition(spCountry.selectedItemPosition)
						.toString() != "null" && spCountry.getItemAtPosition(spCountry.selectedItemPosition)
						.toString() != " "
				)
					spCountry.getItemAtPosition(spCountry.selectedItemPosition).toString()
				else
					""

				val dob = if (etDob.text.toString() == "" || etDob.text.toString() == "null") {
					""
				} else {
					etDob.text.toString()
				}

				if (emailvalue != "") {
					StatMethods.isValidEmail(requireContext(), emailvalue)
				}
				// Name and date of birth are checked first, then email and mobile; the upload
				// starts only if all four checks pass.
				if (StatMethods.isValidName(requireContext(), name) && StatMethods.isValidDOB(
						requireContext(),
						dob
					)
				) {
					if (StatMethods.isValidEmail(
							requireContext(),
							emailvalue
						) && StatMethods.isValidMobileNumber(requireContext(), phone)
					) {


						val map = HashMap<String, String?>()
						map["NAME"] = name
						map["PHONE"] = phone
						map["EMAIL"] = emailvalue
						map["GENDER"] = gender
						map["DOB"] = dob
						map["STATE"] = state
						map["COUNTRY"] = country

						// The avatar URL picked in the dialog and the login type are sent along
						// with the form fields.
						profilePresenter()!!.getPerformUpload(
							profileUrl,
							userSubscriptionType,
							name,
							phone,
							gender,
							dob,
							state,
							country,
							emailvalue,
							requireActivity()
						)
					}
				}

			} else {
				// Entering edit mode enables the children of llProfile, and the mobile field,
				// spinners and radio buttons are also switched one by one.
				tvEdit.text = getString(R.string.save)
				editEnabled(true)
				etMobile.isEnabled = true
				spCountry.isEnabled = true
				spState.isEnabled = true
				rbMale.isEnabled = true
				rbFemale.isEnabled = true
			}
		}
		etDob.setOnClickListener {
			// The upper limit is reset to now on each tap, so a future birth date cannot be
			// picked.
			datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
			datePickerDialog.show()
		}
		etMobile.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence,
				start: Int,
				count: Int,
				after: Int
			) {
			}

			// The ISD spinner appears only in save mode when the trimmed number has at least seven
			// characters, all digits: "9876543" shows it, while "98765" or "+9876543" hides it.
			override fun onTextChanged(
				characterSequence: CharSequence,
				start: Int,
				before: Int,
				count: Int
			) {
				if (tvEdit.text.toString().trim { it <= ' ' }
						.equals(getString(R.string.edit), ignoreCase = true)) {
					spISD.visibility = View.GONE
				} else if (characterSequence.toString().trim { it <= ' ' }.length >= 7 && TextUtils.isDigitsOnly(
						characterSequence.toString().trim { it <= ' ' })) {
					spISD.visibility = View.VISIBLE
				} else {
					spISD.visibility = View.GONE
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})
		try {
			spISD.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(parentView: AdapterView<*>?, view: View, position: Int, id: Long) {
					isd_value = spISD.getItemAtPosition(spISD.selectedItemPosition)
						.toString()
				}

				override fun onNothingSelected(parentView: AdapterView<*>?) {}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// Asks the presenter for avatars and opens the picture dialog; rvProfileAvatar is taken
		// from this dialog's layout for setAvatar to fill. The choose-picture text closes the
		// dialog and opens the camera or gallery sheet.
		imgProfilePic.setOnClickListener {
			profilePresenter()!!.getAvatars(requireActivity())

			val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.myDialog))
			val inflater = layoutInflater
			val dialogLayout = inflater.inflate(R.layout.profile_dialog, null)
			builder.setView(dialogLayout)
			val tvChooseProfile = dialogLayout.findViewById<TextView>(R.id.tv_selectpic)
			rvProfileAvatar = dialogLayout.findViewById(R.id.rvProfileAvatar)

			dialog = builder.create()
			tvChooseProfile.setOnClickListener {
				dialog!!.dismiss()
				showBottomSheet()
			}
			dialog!!.window!!.setGravity(Gravity.CENTER)
			dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			dialog!!.setCancelable(true)
			dialog!!.show()
		}

		editEnabled(false)
		etMobile.isEnabled = false
		spCountry.isEnabled = false
		spState.isEnabled = false
		rbMale.isEnabled = false
		rbFemale.isEnabled = false
	}

	/**
	 * Changes only the direct children of llProfile, not views nested deeper.
	 */
	private fun editEnabled(enabled: Boolean) {
		for (i in 0 until llProfile.childCount) {
			val view = llProfile.getChildAt(i)
			view.isEnabled = enabled
		}
	}

	/**
	 * Fills the ISD spinner with each country's display code, selects "91 (IN)", then switches to
	 * the entry containing Stats.XCC when that is set. Any exception, such as a null country list,
	 * is printed and leaves the spinner as it is.
	 */
	private fun getCountryState() {
		try {
			if (activity != null) {
				country_isd = ArrayList()
				val myApplication = requireActivity().application as MyApplication

				val countries = myApplication.country
				for (country in countries!!) {
					country_isd!!.add(country.displayisdcode)
				}

				val arrayAdapter = ArrayAdapter(
					requireActivity(),
					R.layout.isdcode_list,
					R.id.tvItemSpinner,
					country_isd!!
				)
				spISD.adapter = arrayAdapter
				spISD.setSelection(country_isd!!.indexOf("91 (IN)"))

				if (Stats.XCC != null && Stats.XCC != "") {
					spISD.setSelection(getIndex(spISD, Stats.XCC!!))
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	/**
	 * Returns the last position whose text contains comparevalue, or 0 if none does; for items "1
	 * (US)" and "91 (IN)" and the value "1", both match and 1 is returned.
	 */
	private fun getIndex(isdcodes: Spinner, comparevalue: String): Int {

		var index = 0
		for (i in 0 until isdcodes.count) {
			if (isdcodes.getItemAtPosition(i).toString().contains(comparevalue)) {
				index = i
			}
		}
		return index
	}

	/**
	 * Loads Stats.profilePic with the default placeholder, but only when a non-empty image name is
	 * stored in preferences.
	 */
	private fun showProfilePic() {
		if (activity != null) {
			if (SharedPref.getStrPref(
					context!!,
					Stats.profileImage
				) != null && SharedPref.getStrPref(context!!, Stats.profileImage) != ""
			) {
				val profileimage = SharedPref.getStrPref(context!!, Stats.profileImage)
				val requestOptions = RequestOptions()
					.placeholder(R.drawable.imguserprofile)
				Glide.with(requireActivity()).load(Stats.profilePic).apply(requestOptions)
					.into(imgProfilePic)
			}
		}
	}

	/**
	 * Creates the picker once, starting at today; a pick writes etDob as MM-dd-yyyy. For 5 March
	 * 1990 the listener gets monthOfYear 2, so month2 is 3 and the text becomes "03-05-1990". The
	 * padding comes from the format calls, since parseInt drops any leading zero again.
	 */
	private fun prepareDatePickerDialog() {
		if (activity == null) {
			return
		}

		val calendar = Calendar.getInstance()
		datePickerDialog = DatePickerDialog(
			requireActivity(),
			R.style.MyDatePickerTheme,
			DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
				val month2 = monthOfYear + 1
				Logging.debug("Date", "$dayOfMonth/$monthOfYear/$year")

				val month: Int = if (month2 < 10) {
					Integer.parseInt("0$month2")
				} else {
					month2
				}
				val day: Int = if (dayOfMonth < 10) {
					Integer.parseInt("0$dayOfMonth")
				} else {
					dayOfMonth
				}

				val sMonth = String.format("%02d", month)
				val sDay = String.format("%02d", day)

				etDob.setText("$sMonth-$sDay-$year")
				datePickerDialog.dismiss()

			},
			calendar.get(Calendar.YEAR),
			calendar.get(Calendar.MONTH),
			calendar.get(Calendar.DAY_OF_MONTH)
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// The picked image is read from the returned URI, copied to disk by saveImage, shown, and
		// kept as drawable; any failure is only printed.
		if (requestCode == GALLERY) {
			if (data != null) {
				val contentURI = data.data
				try {
					if (activity != null) {
						this.profileBitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, contentURI)
						path = saveImage(profileBitmap)
						imgProfilePic.setImageBitmap(profileBitmap)
						drawable = imgProfilePic.drawable as BitmapDrawable
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}

			}
		} else if (requestCode == CAMERA) {
			// The camera app wrote the capture to photoURI; it is turned upright using the EXIF
			// data of imageFile before being saved and shown.
			try {
				if (activity != null) {
					val thumbnail = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, photoURI)
					profileBitmap = checkForRoatedImage(imageFile!!.absolutePath, thumbnail!!)
					path = saveImage(profileBitmap)

					imgProfilePic.setImageBitmap(profileBitmap)
					drawable = imgProfilePic.drawable as BitmapDrawable
				}
			} catch (ex: Exception) {
				ex.printStackTrace()
			}

		} else if (requestCode == REQUEST_APP_SETTINGS) {
			// After the settings screen, the stored task resumes only if both permissions are now
			// granted; otherwise nothing happens.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null) {
				if (requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
					requireActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
					if (userSelectedTask == "Camera") {
						startCameraIntent()
					} else if (userSelectedTask == "Gallery") {
						startGalleryIntent()
					}
				}
			}
		}
	}

	/**
	 * On Android 6.0 and later the permissions are checked first; on older versions the picker
	 * starts at once.
	 */
	fun choosePhotoFromGallary() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			checkAndRequestPermissionsForGallery()
		} else {
			startGalleryIntent()
		}
	}

	private fun takePhotoFromCamera() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			checkAndRequestPermissionsForCamera()
		} else {
			startCameraIntent()
		}
	}

	/**
	 * Writes the bitmap as JPEG at quality 90 to a file named by the current time in milliseconds
	 * under IMAGE_DIRECTORY on external storage, asks the media scanner to index it, and returns
	 * the absolute path. On an IOException it returns an empty string; a null bitmap throws.
	 */
	fun saveImage(myBitmap: Bitmap?): String {
		val bytes = ByteArrayOutputStream()
		myBitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
		val wallpaperDirectory = File((Environment.getExternalStorageDirectory()).toString() + IMAGE_DIRECTORY)
		// have the object build the directory structure, if needed.
		if (!wallpaperDirectory.exists()) {
			wallpaperDirectory.mkdirs()
		}

		try {
			val f = File(wallpaperDirectory, Calendar.getInstance().timeInMillis.toString() + ".jpg")
			f.createNewFile()
			FileOutputStream(f).use { fo -> fo.write(bytes.toByteArray()) }
			MediaScannerConnection.scanFile(
				context, arrayOf(f.absolutePath), arrayOf("image/jpeg"), null
			)

			return f.absolutePath

		} catch (e1: IOException) {
			e1.printStackTrace()
		}

		return ""
	}

	/**
	 * Launches the camera with imageFile as its output and returns early when no activity can
	 * handle the capture intent. The file Uri from getImageFile is replaced by a FileProvider
	 * content Uri with the authority packageName + ".fileprovider", and every activity that can
	 * handle the intent gets read and write access to it, so the camera app can write the file.
	 */
	private fun startCameraIntent() {
		if (activity != null) {
			val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
			val imageFile = getImageFile()
			if (imageFile != null) {
				imageStoragePath = imageFile.absolutePath
			}
			if (takePictureIntent.resolveActivity(requireActivity().packageManager) == null) return
			if (imageFile != null) {
				photoURI = FileProvider.getUriForFile(requireActivity(),
					requireActivity().packageName + ".fileprovider", imageFile)
			}
			val resInfoList = requireActivity().packageManager
				.queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
			for (resolveInfo in resInfoList) {
				val packageName = resolveInfo.activityInfo.packageName
				requireActivity().grantUriPermission(
					packageName,
					photoURI,
					Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
				)
			}
			takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
			startActivityForResult(takePictureIntent, CAMERA)
		}
	}

	/**
	 * Creates an empty file in the public Pictures folder named "JPEG_", a yyyyMMddHHmmss stamp,
	 * "_", a suffix chosen by createTempFile and ".jpg", and points imageFile and photoURI at it.
	 * On an IOException both keep their previous values, and the previous imageFile is returned,
	 * which is null on a first call.
	 */
	private fun getImageFile(): File? {
		try {
			val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
			val imageFileName = "JPEG_" + timeStamp + "_"
			val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
			if (!storageDir.exists()) storageDir.mkdirs()
			imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)
			photoURI = Uri.fromFile(imageFile)
		} catch (e: IOException) {
			e.printStackTrace()
		}

		return imageFile
	}

	/**
	 * Requests any permissions not yet granted; the answer comes back in
	 * onRequestPermissionsResult, which repeats this flow. With everything granted, the camera
	 * starts at once.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private fun checkAndRequestPermissionsForCamera() {
		val listPermissionsNeeded = ArrayList<String>()
		for (p in permissions) {
			val result = ContextCompat.checkSelfPermission(requireActivity(), p)
			if (result != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(p)
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(
				requireActivity(),
				listPermissionsNeeded.toTypedArray(),
				PERMISSION_CALLBACK_CONSTANT
			)
			return
		} else {
			startCameraIntent()
		}
	}

	/**
	 * Same check as for the camera, over the same two permissions, ending in the gallery picker.
	 */
	@TargetApi(Build.VERSION_CODES.M)
	private fun checkAndRequestPermissionsForGallery() {
		val listPermissionsNeeded = ArrayList<String>()
		for (p in permissions) {
			val result = ContextCompat.checkSelfPermission(requireActivity(), p)
			if (result != PackageManager.PERMISSION_GRANTED) {
				listPermissionsNeeded.add(p)
			}
		}
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), PERMISSION_CALLBACK_CONSTANT)
			return
		} else {
			startGalleryIntent()
		}
	}

	private fun startGalleryIntent() {
		val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
		startActivityForResult(galleryIntent, GALLERY)
	}

	override fun onSaveInstanceState(savedInstanceState: Bundle) {
		super.onSaveInstanceState(savedInstanceState)
		savedInstanceState.putString(KEY_IMAGE_STORAGE_PATH, imageStoragePath)
	}

	/**
	 * Only PERMISSION_CALLBACK_CONSTANT is handled here. allPermissionGranted ends true only if
	 * every result was granted; with no results at all it keeps its previous value. When the
	 * permissions are granted, the stored task runs again, checks once more and now opens the
	 * camera or gallery; a denial shows the rationale dialog.
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
			for (i in grantResults.indices) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					allPermissionGranted = false
					break
				} else {
					allPermissionGranted = true
				}
			}
			if (allPermissionGranted) {
				if (userSelectedTask == "Camera") {
					takePhotoFromCamera()
				} else if (userSelectedTask == "Gallery") {
					choosePhotoFromGallary()
				}
			} else {
				showRationalDialog()
			}
			return
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	/**
	 * Explains the camera permission and offers the app details screen. The dialog cannot be
	 * cancelled, so the user must press a button: btn1 opens settings with REQUEST_APP_SETTINGS,
	 * which onActivityResult handles, and btn2 only closes it.
	 */
	fun showRationalDialog() {
		val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.myDialog))
		val inflater = layoutInflater
		val dialogLayout = inflater.inflate(R.layout.permission_dialog_box, null)
		builder.setView(dialogLayout)
		val btn1 = dialogLayout.findViewById<Button>(R.id.btn1)
		val btn2 = dialogLayout.findViewById<Button>(R.id.btn2)
		val dialogTitle = dialogLayout.findViewById<TextView>(R.id.dialogTitle)
		val dialogDescription = dialogLayout.findViewById<TextView>(R.id.dialogDescription)
		dialogTitle.text = getString(R.string.permissioncamera)
		dialogDescription.text = getString(R.string.permissionepicon)

		val alertDialog = builder.create()
		btn1.setOnClickListener {
			alertDialog.dismiss()
			val intent = Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.parse("package:com.in10.goldklass")
			)
			startActivityForResult(intent, REQUEST_APP_SETTINGS)
		}
		btn2.setOnClickListener { alertDialog.dismiss() }
		alertDialog.window!!.setGravity(Gravity.CENTER)
		alertDialog.setCancelable(false)
		alertDialog.show()
	}

	/**
	 * Creates and attaches the presenter on first use and reuses it afterwards; it returns null
	 * while the fragment has no activity and no presenter exists yet.
	 */
	private fun profilePresenter(): ProfilePresenter? {
		if (profilePresenter == null && activity != null) {
			profilePresenter = ProfilePresenter(requireContext())

			profilePresenter!!.attach(this)
		}
		return profilePresenter
	}

	/**
	 * Fills the country spinner with "Select Country" followed by every country name, preselects
	 * the user's country, and rebuilds the state list whenever the country changes. Because the
	 * placeholder sits at position 0, position p maps to listCountry[p - 1]: choosing Canada at
	 * position 3 in a list starting Australia, Brazil, Canada uses listCountry[2]. Each rebuild
	 * tries to select the user's saved state again and falls back to position 0.
	 */
	private fun loadCountryresponse(country: String, state: String) {
		val myApplication = requireActivity().application as MyApplication
		val listCountry = myApplication.country
		countryList!!.add("Select Country")
		for (cont in listCountry!!) {
			countryList!!.add(cont.country!!)
		}
		val countryArrayAdapter = ArrayAdapter(
			requireActivity(),
			R.layout.country_list,
			R.id.tvCountrySpinner,
			countryList!!
		)
		spCountry.adapter = countryArrayAdapter
		spCountry.setSelection(getCountryIndex(spCountry, country))

		try {
			spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
				override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
					if (activity != null) {
						if (!parent.selectedItem.toString().equals("Select Country", ignoreCase = true)) {
							stateList = ArrayList(listCountry[position - 1].states)
						} else {
							stateList!!.clear()
							stateList!!.add("Select State")
						}
						val stateArrayAdapter = ArrayAdapter(
							requireActivity(),
							R.layout.country_list,
							R.id.tvCountrySpinner,
							stateList!!
						)
						spState.adapter = stateArrayAdapter
						spState.setSelection(getStateIndex(spState, state))
					}
				}

				override fun onNothingSelected(parent: AdapterView<*>?) {}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Returns the first position whose text contains newcountry, or 0 (the placeholder) when none
	 * matches, the name is null or nothing is selected. The items are read from spCountry,
	 * whichever spinner is passed.
	 */
	private fun getCountryIndex(countrySpinner: Spinner, newcountry: String?): Int {
		var index = 0
		try {
			for (i in 0 until countrySpinner.count) {
				if (spCountry.selectedItem != null) {
					if (newcountry != null) {
						if (spCountry.getItemAtPosition(i).toString().contains(newcountry)) {
							index = i
							Logging.debug("iamhere2", i.toString() + newcountry)
							break
						}
					}
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return index
	}

	/**
	 * Returns the first position whose text contains stateresponse, or 0 when none matches, the
	 * name is null or nothing is selected; because matching is by substring, a shorter name
	 * matches any entry that contains it.
	 */
	private fun getStateIndex(stateSpinner: Spinner, stateresponse: String?): Int {

		var index = 0
		try {
			for (i in 0 until stateSpinner.count) {
				if (stateSpinner.selectedItem != null && stateresponse != null && stateSpinner.getItemAtPosition(
						i
					).toString().contains(stateresponse)
				) {
					index = i
					Logging.debug("iamhere2", i.toString() + stateresponse)
					break
				}
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

		return index
	}

	/**
	 * Offers camera or gallery. The choice goes into userSelectedTask before its flow starts,
	 * because permission results and the return from settings read it to resume.
	 */
	fun showBottomSheet() {
		val dialog = BottomSheetDialog(requireActivity())

		val view = layoutInflater.inflate(R.layout.profile_selection_dialog, null)
		dialog.setContentView(view)
		val libraryLL = view.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_gallery)
		val CameraLL = view.findViewById<LinearLayout>(R.id.fragment_history_bottom_sheet_camera)
		CameraLL.setOnClickListener {
			userSelectedTask = "Camera"
			dialog.dismiss()
			takePhotoFromCamera()
		}
		libraryLL.setOnClickListener {
			userSelectedTask = "Gallery"
			dialog.dismiss()
			choosePhotoFromGallary()
		}

		dialog.show()

	}

	override fun onResume() {
		super.onResume()

		MyApplication.trackScreenView("My Profile")
	}

	/**
	 * The password callbacks of the view contract need no action on this screen.
	 */
	override fun setForgotPassword(userDetail: UserDetail) {
	}

	override fun setResetPassword(baseResponse: BaseReponse) {
	}

	companion object {

		// Returns the bitmap rotated to its EXIF orientation, unchanged if none applies, or null on failure.
		fun checkForRoatedImage(photoPath: String?, bitmap: Bitmap): Bitmap? {
			// ExifInterface reads the orientation tag from the file on disk, so photoPath must be
			// the file the bitmap came from; flipped and transposed orientations are left as they
			// are.
			var rotatedBitmap: Bitmap? = bitmap
			try {
				val ei = ExifInterface(photoPath!!)
				val orientation = ei.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
				)

				when (orientation) {
					ExifInterface.ORIENTATION_ROTATE_90 -> rotatedBitmap = rotateImage(bitmap, 90f)
					ExifInterface.ORIENTATION_ROTATE_180 -> rotatedBitmap = rotateImage(bitmap, 180f)
					ExifInterface.ORIENTATION_ROTATE_270 -> rotatedBitmap = rotateImage(bitmap, 270f)
				}
			} catch (exception: Exception) {
				exception.printStackTrace()
				rotatedBitmap = null
			}

			return rotatedBitmap
		}

		/**
		 * Rotates with filtering, and createBitmap shifts the result so it fits, so a 90 or 270
		 * degree turn swaps the sides: 4000x3000 becomes 3000x4000.
		 */
		fun rotateImage(source: Bitmap, angle: Float): Bitmap {
			val matrix = Matrix()

			matrix.postRotate(angle)
			return Bitmap.createBitmap(
				source, 0, 0, source.width, source.height, matrix,
				true
			)
		}

		/**
		 * Returns the drawable's bitmap as JPEG bytes at quality 20; the drawable must be a
		 * BitmapDrawable or the cast fails.
		 */
		fun getFileDataFromDrawable(drawable: Drawable): ByteArray {
			val bitmap = (drawable as BitmapDrawable).bitmap
			val byteArrayOutputStream = ByteArrayOutputStream()
			bitmap.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream)
			return byteArrayOutputStream.toByteArray()
		}
	}

}
