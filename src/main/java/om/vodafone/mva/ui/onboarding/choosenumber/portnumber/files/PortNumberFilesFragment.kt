/*
 * Runs the document-upload step of porting a number. The cards it shows depend on the obligatory
 * documents that the objection and dues code lists return, and onActivityCreated gathers these
 * into viewModel.pendingFiles. All file data lives in the shared App.state. A picked or captured
 * file lands first in photoState, and applyPendingFile then copies it into the objection, dues or
 * signature fields of codeListOrder that selectedScanType names. updateFileLayout redraws one card
 * from codeListOrder and then calls updateNextButton, which keeps the next button disabled until
 * every pending document has a file. Dialog and permission actions come back through
 * openAppSettings by id, and the KYC and passport use cases are started in onViewModelReady and
 * routed in onReady.
 */
package om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import androidx.camera.camera2.internal.o0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.datatransport.runtime.scheduling.jobscheduling.k
import com.google.android.gms.measurement.internal.e1
import kotlinx.coroutines.launch
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ListItemGroupBinding
import app.vodafone.mva.databinding.ServiceCardBinding
import om.vodafone.mva.domain.usecase.GetKycConfigurationUseCase
import om.vodafone.mva.domain.usecase.GetPassportConfigurationUseCase
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.base.ClickHandler
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.ActionClickListener
import om.vodafone.mva.ui.common.utils.DispatchClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.common.utils.MultiActionClickListener
import om.vodafone.mva.ui.common.utils.MultiClickListener2
import om.vodafone.mva.ui.common.utils.ActionClickListener3
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener
import om.vodafone.mva.ui.dashboard.DashboardItemClickHandler
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler
import om.vodafone.mva.ui.dashboard.bills.paybill.PayBillClickListener
import om.vodafone.mva.ui.login.LoginActionClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener
import om.vodafone.mva.ui.onboarding.OnboardingClickListener2
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberClickListener

/**
 * Passes the view model class, the layout and a colour resource to BaseFragment. The binding and
 * viewModel used throughout come from BaseFragment.
 */
class PortNumberFilesFragment(
) : BaseFragment<ListItemGroupBinding,PortNumberFilesViewModel>(
    PortNumberFilesViewModel::class,
    R.layout.fragment_port_number_files,
    R.color.color_white
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Wires the screen each time the activity is created, in this order: a waiting photo is
     * stored, the pending document list is rebuilt, and each pending card gets its listeners while
     * every other card is hidden. The next button then starts disabled until updateNextButton
     * works out its state from the stored files.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never runs against a dead binding.
        App.state.dashboardState.stateLiveData.observe(viewLifecycleOwner, o0(viewModel, 8))
        binding.iconImage.setOnClickListener(MultiActionClickListener("PortNumberFilesFragment", this, 0))

        val fab: ImageView = binding.iconImage
        val layoutParams = fab.layoutParams as ConstraintLayout.LayoutParams
        // The value is in dp and becomes pixels through the system display density. For example, a
        // density of 2.75 gives 16 * 2.75 = 44 px. The left, top and right margins are set to 0,
        // which replaces any margins from the layout.
        val extraBottomMargin = 16
        val density = Resources.getSystem().displayMetrics.density
        layoutParams.setMargins(0, 0, 0, (extraBottomMargin * density).toInt())
        // The params are assigned back because changing their fields alone does not make the view
        // lay itself out again.
        fab.layoutParams = layoutParams

        // When the flag is set, the photo waiting in photoState is moved into its document slot
        // once. The flag is then cleared so that a later recreation does not apply it again.
        if (App.state.orderState.codeListOrder.needsReset) {
            applyPendingFile()
            App.state.orderState.codeListOrder.needsReset = false
        }

        // documents required by both code lists
        viewModel.pendingFiles = ArrayList<String>().apply {
            // Objection entries are added first and dues entries after them, and duplicates are
            // kept. A null code list or a null document list adds nothing. If the list ends up
            // empty, all four cards are hidden and updateNextButton enables the button, because
            // every clause is then true.
            App.state.orderState.codeListOrder.objectionCodes?.obligatoryDocuments?.forEach {
                add(it)
            }
            App.state.orderState.codeListOrder.duesCodes?.obligatoryDocuments?.forEach {
                add(it)
            }
        }

        binding.run {
            footerInclude.backImage.setOnClickListener(ActionClickListener(this@PortNumberFilesFragment, 28))
            footerInclude.actionIcon.setOnClickListener(PortNumberClickListener(this@PortNumberFilesFragment, 1))
            firstItem.run {
                // Card to document mapping used throughout the file: firstItem is OBJECTION,
                // fourthItem is DUES, thirdItem is SIGNATURE and secondItem is IDCARD. A card
                // whose key is missing from pendingFiles keeps only its content hidden and gets no
                // listeners.
                if (viewModel.pendingFiles.contains("OBJECTION")) {
                    this.iconFour.setOnClickListener(ChatClickListener(this@PortNumberFilesFragment, this, 6))
                    this.iconOne.setOnClickListener(MultiClickListener2(this@PortNumberFilesFragment, this, 10))
                    this.iconTwo.setOnClickListener(DispatchClickListener(this@PortNumberFilesFragment, this, 9))
                } else {
                    content.visibility = View.GONE
                }
            }
            fourthItem.run {
                if (viewModel.pendingFiles.contains("DUES")) {
                    this.iconFour.setOnClickListener(ClickHandler(this@PortNumberFilesFragment, this, 8))
                    this.iconOne.setOnClickListener(DashboardItemClickHandler(this@PortNumberFilesFragment, this, 6))
                    this.iconTwo.setOnClickListener(MultiActionClickListener(this@PortNumberFilesFragment, this, 5))
                } else {
                    content.visibility = View.GONE
                }
            }
            thirdItem.run {
                if (viewModel.pendingFiles.contains("SIGNATURE")) {
                    this.iconOne.setOnClickListener(PayBillClickListener(this@PortNumberFilesFragment, this, 6))
                    this.iconTwo.setOnClickListener(ActionClickListener3(this@PortNumberFilesFragment, this, 9))
                    // Only the signature card wires secondaryButton. updateFileLayout shows that
                    // button on this card alone.
                    this.secondaryButton.setOnClickListener(LoginActionClickListener(this@PortNumberFilesFragment, 3))
                } else {
                    content.visibility = View.GONE
                }
            }
            secondItem.run {
                if (viewModel.pendingFiles.contains("IDCARD")) {
                    this.iconTwo.setOnClickListener(DashboardMultiClickHandler(this@PortNumberFilesFragment, this, 7))
                    // The ID card has no file picker icons. Its primaryButton is the entry point,
                    // and updateFileLayout hides it once a scan is stored.
                    this.primaryButton.setOnClickListener(OnboardingClickListener2(this@PortNumberFilesFragment, 1))
                } else {
                    content.visibility = View.GONE
                }
            }
            actionButton.run {
                // Disabled first so the button never shows as enabled before updateNextButton has
                // checked the stored files.
                this.isEnabled = false
                setOnClickListener(OnboardingClickListener(this@PortNumberFilesFragment, 2))
                updateNextButton()
            }
            App.state.orderState.codeListOrder.validationResult.observe(viewLifecycleOwner, k(this@PortNumberFilesFragment, 8))
        }

        // flagsPending is cleared only when e1.k() returns true. Otherwise it stays set and is
        // checked again the next time the activity is created.
        if (App.state.orderState.flagsPending) {
            if (e1.k()) {
                App.state.orderState.flagsPending = false
            }
        }
    }

    /**
     * Every clause means "if this document is pending, it must have a file". For example, with
     * pendingFiles = ["DUES"], the button stays disabled while dues is empty and duesUri is null.
     * It becomes enabled once either of them is set, whatever the other three slots hold.
     */
    private fun updateNextButton() {
        binding.run {
            actionButton.isEnabled =
                (hasUploadedFile(firstItem) || !viewModel.pendingFiles.contains("OBJECTION"))
                        && (hasUploadedFile(fourthItem) || !viewModel.pendingFiles.contains("DUES"))
                        && (hasUploadedFile(thirdItem) || !viewModel.pendingFiles.contains("SIGNATURE"))
                        && (hasUploadedFile(secondItem) || !viewModel.pendingFiles.contains("IDCARD"))
        }
    }

    // moves the picked photo into the slot of the selected document and resets the photo state
    /** Opens the gallery for a document photo (request 2001, then the confirm screen). */
    fun pickPicture() = PickPictureIntentAction(this).invoke()

    /**
     * Reads selectedScanType to pick the slot. Only "OBJECTION", "DUES" and "SIGNATURE" copy
     * anything. Any other value, such as "IDCARD" or "", copies nothing but still clears the
     * shared photo state below.
     */
    fun applyPendingFile() {
        when(App.state.orderState.codeListOrder.selectedScanType) {
            "OBJECTION" -> {
                App.state.orderState.codeListOrder.objectionName = App.state.photoState.fileName
                App.state.orderState.codeListOrder.objectionCaption = App.state.photoState.photoCaption
                App.state.orderState.codeListOrder.objectionUri = App.state.photoState.photoUri
                App.state.orderState.codeListOrder.objectionUploaded = App.state.photoState.photoUploaded
            }
            "DUES" -> {
                App.state.orderState.codeListOrder.duesName = App.state.photoState.fileName
                App.state.orderState.codeListOrder.duesCaption = App.state.photoState.photoCaption
                App.state.orderState.codeListOrder.duesUri = App.state.photoState.photoUri
                App.state.orderState.codeListOrder.duesUploaded = App.state.photoState.photoUploaded
            }
            "SIGNATURE" -> {
                App.state.orderState.codeListOrder.signatureName = App.state.photoState.fileName
                App.state.orderState.codeListOrder.signatureCaption = App.state.photoState.photoCaption
                App.state.orderState.codeListOrder.signatureUri = App.state.photoState.photoUri
                App.state.orderState.codeListOrder.signatureUploaded = App.state.photoState.photoUploaded
            }
        }
        // Clearing the selection and every photoState field means the same photo can never be
        // applied twice or land in a different slot later.
        App.state.orderState.codeListOrder.selectedScanType = ""
        App.state.photoState.fileName = ""
        App.state.photoState.photoCaption = ""
        App.state.photoState.photoUri = null
        App.state.photoState.photoUploaded = false
    }

    /**
     * Finds the card by comparing binding references. Objection and dues count as uploaded when
     * their string is non-empty or their uri is set. The signature also accepts signatureImageUri.
     * The ID card needs both idScanUri and passportScanUri, or a non-empty passport, so a lone
     * idScanUri gives false.
     */
    private fun hasUploadedFile(item: ServiceCardBinding): Boolean {
        binding.run {
            return if (item == firstItem) {
                (App.state.orderState.codeListOrder.objection.isNotEmpty()
                        || App.state.orderState.codeListOrder.objectionUri != null)
            } else if (item == fourthItem) {
                (App.state.orderState.codeListOrder.dues.isNotEmpty()
                        || App.state.orderState.codeListOrder.duesUri != null)
            } else if (item == thirdItem) {
                (App.state.orderState.codeListOrder.signature.isNotEmpty()
                        || App.state.orderState.codeListOrder.signatureUri != null || App.state.orderState.codeListOrder.signatureImageUri != null)
            } else if (item == secondItem) {
                (App.state.orderState.codeListOrder.idScanUri != null && App.state.orderState.codeListOrder.passportScanUri != null)
                        || App.state.orderState.codeListOrder.passport.isNotEmpty()
            } else {
                // Any binding that is not one of the four cards never counts as uploaded.
                false
            }
        }
    }

    /**
     * Resets the name, caption, uploaded flag and uri or uris of the card's slot. It then redraws
     * the card, which also works out the next button again. The ID card clears both scan uris and
     * passportName.
     */
    fun clearFile(item: ServiceCardBinding) {
        binding.run {
            if (item == firstItem) {
                App.state.orderState.codeListOrder.objectionName = ""
                App.state.orderState.codeListOrder.objectionCaption = ""
                App.state.orderState.codeListOrder.objectionUploaded = false
                App.state.orderState.codeListOrder.objectionUri = null
            } else if (item == fourthItem) {
                App.state.orderState.codeListOrder.duesName = ""
                App.state.orderState.codeListOrder.duesCaption = ""
                App.state.orderState.codeListOrder.duesUploaded = false
                App.state.orderState.codeListOrder.duesUri = null
            } else if (item == thirdItem) {
                App.state.orderState.codeListOrder.signatureName = ""
                App.state.orderState.codeListOrder.signatureCaption = ""
                App.state.orderState.codeListOrder.signatureUploaded = false
                App.state.orderState.codeListOrder.signatureUri = null
                App.state.orderState.codeListOrder.signatureImageUri = null
            } else if (item == secondItem) {
                App.state.orderState.codeListOrder.idScanUri = null
                App.state.orderState.codeListOrder.passportScanUri = null
                App.state.orderState.codeListOrder.passportName = ""
            }
        }

        updateFileLayout(item)
    }

    /**
     * Shows the file row (card) when the slot has a file and the upload prompt (containerTwo)
     * otherwise, so at most one of them is visible. Objection and dues keep containerOne visible
     * and hide secondaryButton. The signature card does the reverse. The ID card shows a label
     * instead of a file name. Every path ends in updateNextButton.
     */
    private fun updateFileLayout(item: ServiceCardBinding) {
        binding.run {
            // The next lines read card.visibility to decide the prompt, so this call must run
            // first.
            ViewUtils.setVisibleIf(item.card, hasUploadedFile(item))

            if (item == firstItem) {
                ViewUtils.setVisibleIf(
                    item.containerTwo,
                    !(item.card.visibility == View.VISIBLE)
                )
                item.containerOne.visibility = View.VISIBLE
                item.secondaryButton.visibility = View.GONE
                item.textFour.text =
                    App.state.orderState.codeListOrder.objectionFileName
                // The icon follows the file extension through getFileIconRes. An empty file name
                // gets the jpg icon.
                ViewUtils.setImageRes(
                    item.iconThree,
                    getFileIconRes(App.state.orderState.codeListOrder.objectionFileName)
                )
            } else if (item == fourthItem) {
                ViewUtils.setVisibleIf(
                    item.containerTwo,
                    !(item.card.visibility == View.VISIBLE)
                )
                item.containerOne.visibility = View.VISIBLE
                item.secondaryButton.visibility = View.GONE
                item.textFour.text =
                    App.state.orderState.codeListOrder.duesFileName
                ViewUtils.setImageRes(
                    item.iconThree,
                    getFileIconRes(App.state.orderState.codeListOrder.duesFileName)
                )
            } else if (item == thirdItem) {
                ViewUtils.setVisibleIf(
                    item.containerTwo,
                    !(item.card.visibility == View.VISIBLE)
                )
                // INVISIBLE keeps the space that containerOne takes up, so the signature button
                // below it does not jump when the row is hidden.
                item.containerOne.visibility = View.INVISIBLE
                item.secondaryButton.visibility = View.VISIBLE
                item.textFour.text =
                    App.state.orderState.codeListOrder.signatureFileName
                ViewUtils.setImageRes(
                    item.iconThree,
                    getFileIconRes(App.state.orderState.codeListOrder.signatureFileName)
                )
            } else if (item == secondItem) {
                item.containerThree.visibility = View.VISIBLE
                item.containerTwo.visibility = View.GONE
                ViewUtils.setVisibleIf(
                    item.primaryButton,
                    !(item.card.visibility == View.VISIBLE)
                )
                // Label choice: with both scan uris set, the Oman ID key is used. Otherwise a
                // non-empty passport selects the passport key. For example, idScanUri set,
                // passportScanUri null and passport "X" gives the passport key.
                ViewUtils.localize(
                    item.textFour,
                    if (App.state.orderState.codeListOrder.idScanUri != null && App.state.orderState.codeListOrder.passportScanUri != null) "mnp_existing_customer.transfer_number.form.oman_id_attachement"
                    else if (App.state.orderState.codeListOrder.passport.length > 0) "mnp_existing_customer.transfer_number.form.passport_attachement"
                    else ""
                )
                // The ID card has no single file, so the file type icon and the description line
                // are hidden.
                item.iconThree.visibility = View.GONE
                item.textTwo.visibility = View.GONE
            }

            updateNextButton()
        }
    }

    /**
     * Uses the text after the last dot, or the whole name if there is no dot. The match ignores
     * case, so "scan.PDF" gets the pdf icon.
     */
    private fun getFileIconRes(fileName: String): Int {
        // Unknown extensions fall back to the jpg icon. For example, "archive.tar.gz" yields "gz"
        // and gets the jpg icon.
        return when (fileName.substringAfterLast(".").lowercase()) {
            "png" -> R.drawable.ic_file_png
            "jpg" -> R.drawable.ic_file_jpg
            "jpeg" -> R.drawable.ic_file_jpeg
            "pdf" -> R.drawable.ic_file_pdf
            else -> R.drawable.ic_file_jpg
        }
    }

    /**
     * Cancelled results and request codes other than 2001 and 2002 are ignored without changing
     * any state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // 2001: photo taken with the camera, 2002: file picked from storage
        if (requestCode == 2001 || requestCode == 2002) {
            if (data?.data == null) {
                return
            }
            val uri = data.data
            if (uri != null) {
                // A null projection returns all columns, and the display name is read from the
                // first row. If the query returns null, cursor?.use skips the block and photoState
                // stays unchanged.
                val cursor =
                    requireActivity().contentResolver.query(
                        uri,
                        null,
                        null,
                        null,
                        null
                    )

                cursor?.use { c ->
                    val nameIndex: Int = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    c.moveToFirst()
                    val name = c.getString(nameIndex)
                    c.close()
                    // The stored name is the provider's display name, not the last part of the uri
                    // path.
                    App.state.photoState.fileName = name
                    App.state.photoState.photoUri = data.data
                    // For 2001 the photo is not stored yet. The uri string becomes the caption,
                    // photoConfirmed is reset, and the user is sent to the confirm screen, so the
                    // slot is filled later.
                    if (requestCode == 2001) {
                        App.state.photoState.photoCaption = data.data.toString()
                        App.state.photoState.photoConfirmed = false
                        viewModel.navigationEvents.postValue(
                            BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberPictureConfirm))
                        )
                    } else if (requestCode == 2002) {
                        // For 2002 the file is marked uploaded and copied into the selected slot
                        // at once. bindTexts then redraws the cards and the next button.
                        App.state.photoState.photoCaption = ""
                        App.state.photoState.photoUploaded = true
                        applyPendingFile()
                        bindTexts()
                    }
                }
            }
        }
    }

    /**
     * Shows rootLayout and hides dividerView. onFragmentShown sets the opposite pair.
     */
    override fun onBindingReady() {

        binding.dividerView.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
    }

    override fun onFragmentShown() {
        binding.dividerView.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
    }

    /**
     * Texts and cards are bound again on every resume. This makes them follow the current language
     * and whatever codeListOrder holds when the user returns from the screens this fragment opens.
     */
    override fun onResume() {
        super.onResume()
        bindTexts()
    }

    /**
     * Handles dialog action ids. 311 and 312 are the ids that showPhotoDialog passes. Each case
     * asks for a permission and hands requestPermissionWithCallback the step to run. Any other id
     * does nothing beyond the base call.
     */
    override fun openAppSettings(type: Int) {
        super.openAppSettings(type)

        when (type) {
            311 -> // take picture
                requestPermissionWithCallback(Manifest.permission.CAMERA) {
                    viewModel.navigationEvents.postValue(
                        BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberCamera))
                    )
                }
            312 -> // pick from gallery
                requestPermissionWithCallback(Manifest.permission.READ_EXTERNAL_STORAGE) {
                    pickPicture()
                }
            391 -> // scan ID
                requestPermissionWithCallback(Manifest.permission.CAMERA) {
                    // kycRequired is set to false before the ID scan screen opens on this path.
                    App.state.orderState.codeListOrder.kycRequired = false
                    viewModel.navigationEvents.postValue(
                        BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberKycScanId))
                    )
                }
            392 -> // scan passport
                requestPermissionWithCallback(Manifest.permission.CAMERA) {
                    viewModel.navigationEvents.postValue(
                        BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberKycScanPassport))
                    )
                }
        }
    }

    /**
     * The document type is recorded before the dialog opens, so whichever button the user picks,
     * the result belongs to the card that was tapped. Cancel uses id 0, which openAppSettings does
     * not handle.
     */
    fun showPhotoDialog(item: ServiceCardBinding) {
        selectFileType(item)

        viewModel.showAlertWithAction(
            false,
            "",
            "",
            App.localization.translate("general.cancel"),
            0,
            App.localization.translate("onboarding.transfer_number.files.take_photo"),
            311,
            btnOkTitle2 = App.localization.translate("onboarding.transfer_number.files.choose_photo"),
            btnOkActionId2 = 312
        )
    }

    /**
     * Writes selectedType: firstItem gives "OBJECTION", fourthItem "DUES" and thirdItem
     * "SIGNATURE". Any other binding, including secondItem, gives an empty string.
     */
    fun selectFileType(item: ServiceCardBinding) {
        App.state.orderState.codeListOrder.selectedType = binding.run {
            if (item == firstItem) {
                "OBJECTION"
            } else if (item == fourthItem) {
                "DUES"
            } else if (item == thirdItem) {
                "SIGNATURE"
            } else {
                ""
            }
        }
    }

    /**
     * Applies language-dependent texts and then redraws every pending card through
     * updateFileLayout, so each call also works out the next button again. Cards that are not
     * pending keep their text and layout untouched.
     */
    fun bindTexts() {
        binding.run {
            // A scaleX of -1 mirrors the icons horizontally, so arrows point the right way in
            // right-to-left Arabic.
            iconImage.scaleX = if (App.state.supportState.language == Language.AR) -1f else 1f
            footerInclude.backImage.scaleX = if (App.state.supportState.language == Language.AR) -1f else 1f

            ViewUtils.localize(
                footerInclude.titleText,
                "onboarding.transfer_number.screen_title"
            )
            ViewUtils.localize(
                titleText,
                "onboarding.transfer_number.files.description"
            )
            if (viewModel.pendingFiles.contains("OBJECTION")) {
                firstItem.run {
                    ViewUtils.localize(
                        textFive,
                        "onboarding.transfer_number.files.OBJECTION.title"
                    )
                    ViewUtils.localize(
                        textOne,
                        "onboarding.transfer_number.files.OBJECTION.hint"
                    )
                    ViewUtils.localize(
                        textTwo,
                        "onboarding.transfer_number.files.OBJECTION.description"
                    )
                    updateFileLayout(this)
                }
            }
            if (viewModel.pendingFiles.contains("DUES")) {
                fourthItem.run {
                    ViewUtils.localize(
                        textFive,
                        "onboarding.transfer_number.files.DUES.title"
                    )
                    ViewUtils.localize(
                        textOne,
                        "onboarding.transfer_number.files.DUES.hint"
                    )
                    ViewUtils.localize(
                        textTwo,
                        "onboarding.transfer_number.files.DUES.description"
                    )
                    updateFileLayout(this)
                }
            }
            if (viewModel.pendingFiles.contains("SIGNATURE")) {
                thirdItem.run {
                    ViewUtils.localize(
                        textFive,
                        "onboarding.transfer_number.files.SIGNATURE.title"
                    )
                    ViewUtils.localize(
                        textOne,
                        "onboarding.transfer_number.files.SIGNATURE.hint"
                    )
                    ViewUtils.localize(
                        textTwo,
                        "onboarding.transfer_number.files.SIGNATURE.description"
                    )
                    ViewUtils.localize(
                        secondaryButton,
                        "onboarding.transfer_number.files.signature_button"
                    )
                    updateFileLayout(this)
                }
            }
            // The ID card takes its keys from the mnp_existing_customer group and fills textThree
            // instead of textOne and textTwo.
            if (viewModel.pendingFiles.contains("IDCARD")) {
                secondItem.run {
                    ViewUtils.localize(
                        textFive,
                        "mnp_existing_customer.transfer_number.scan.title"
                    )
                    ViewUtils.localize(
                        textThree,
                        "mnp_existing_customer.transfer_number.scan.description"
                    )

                    ViewUtils.localize(
                        primaryButton,
                        "mnp_existing_customer.transfer_number.scan.button"
                    )
                    updateFileLayout(this)
                }
            }

            ViewUtils.localize(
                actionButton,
                "onboarding.transfer_number.files.next_button"
            )
        }
    }

    /**
     * Routes by the name of the use case that last ran. After the KYC configuration, kycRequired
     * is cleared only when orderType is 3, and the ID scan opens. After the passport
     * configuration, selectedScanType becomes "IDCARD" and the passport scan opens. Any other name
     * does nothing.
     */
    override fun onReady() {
        val useCaseName = App.state.useCaseState.currentUseCase
        if (useCaseName == GetKycConfigurationUseCase::class.java.name) {
            if (App.state.orderState.orderType == 3) {
                App.state.orderState.codeListOrder.kycRequired = false
            }
            viewModel.navigationEvents.postValue(
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberKycScanId))
            )
        }
        else if (useCaseName == GetPassportConfigurationUseCase::class.java.name) {
            // "IDCARD" is not one of the slots that applyPendingFile fills, so a photo applied
            // with this selection leaves codeListOrder unchanged.
            App.state.orderState.codeListOrder.selectedScanType = "IDCARD"
            viewModel.navigationEvents.postValue(
                BaseNavigationAction.To(ActionOnlyNavDirections(R.id.portNumberKycScanPassport))
            )
        }
    }

    /**
     * Starts scanId or scanPassport based on the same use case name that onReady checks. Any other
     * name starts nothing. Both run in viewModelScope, so they are cancelled when the view model
     * is cleared, not when this view is destroyed.
     */
    override fun onViewModelReady() {
        val useCaseName = App.state.useCaseState.currentUseCase
        if (useCaseName == GetKycConfigurationUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                viewModel.scanId()
            }
        }
        else if (useCaseName == GetPassportConfigurationUseCase::class.java.name) {
            viewModel.viewModelScope.launch {
                viewModel.scanPassport()
            }
        }
    }
}
