/*
 * Runs a bottom sheet for buying public parking time. The user picks a phone number, a vehicle, a
 * parking city and a duration, can add, edit or delete vehicles, and then confirms the parking.
 * Each load method shows a progress panel and launches one view-model call. When a step finishes,
 * onLayoutReady reads the class name stored in App.appSettings.useCaseState.boxeverState and
 * starts the next step, so the loads run as a chain that ends in showForm or showSuccess. All
 * selections live in App.appSettings.parkingState.vehicleState. The fragment fills that state
 * before its calls, and close clears it.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.data.dto.SpanTextUtils.getLocalizedText
import app.vodafone.mva.databinding.ComposedPanelBinding
import om.vodafone.mva.domain.entity.LocalizedItem
import om.vodafone.mva.domain.entity.ParkingMinute
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.domain.usecase.ConfirmParkingUseCase
import om.vodafone.mva.domain.usecase.DashboardListUseCase
import om.vodafone.mva.domain.usecase.DeleteVehicleUseCase
import om.vodafone.mva.domain.usecase.GetBalanceUseCase
import om.vodafone.mva.domain.usecase.GetMyBillingInfoUseCase
import om.vodafone.mva.domain.usecase.GetParkingMinutesUseCase
import om.vodafone.mva.domain.usecase.GetVehiclesUseCase
import om.vodafone.mva.domain.usecase.InsertVehicleUseCase
import om.vodafone.mva.domain.usecase.LoadListUseCase
import om.vodafone.mva.domain.usecase.UpdateVehicleUseCase
import om.vodafone.mva.ui.common.utils.ActionClickListener2
import om.vodafone.mva.ui.autopaymentsfags.FragmentClickListener
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.common.CommonClickListener
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.PickerLayoutManager
import om.vodafone.mva.ui.common.utils.ActionClickListener
import om.vodafone.mva.ui.common.utils.ClickActionListener
import om.vodafone.mva.ui.common.utils.ClickDispatcher
import om.vodafone.mva.ui.common.utils.ClickDispatcher2
import om.vodafone.mva.ui.common.utils.ClickDispatcher3
import om.vodafone.mva.ui.common.utils.DispatchingClickListener2
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.ParkingMinuteScrollListener
import om.vodafone.mva.ui.common.utils.ScrollToPositionRunnable
import om.vodafone.mva.ui.autopaymentsfags.TaggedClickListener
import om.vodafone.mva.ui.common.utils.ViewUtils
import om.vodafone.mva.ui.common.utils.bindPhoneNumbers
import om.vodafone.mva.ui.common.utils.describeVehicle
import om.vodafone.mva.ui.dashboard.DashboardClickListener
import om.vodafone.mva.ui.dashboard.bills.BillsClickListener

/**
 * Pairs ComposedPanelBinding, inflated from layout_bs_public_parking, with
 * BsPublicParkingViewModel through the base class. The binding's panels are swapped only by
 * visibility: chipPanel is the parking form, firstPanel the vehicle form, secondPanel the delete
 * prompt, navPanel the processing view, thirdPanel the result, headerPanel the failure view and
 * bodyLayout the progress view.
 */
class BsPublicParkingFragment : BaseBsFragment<ComposedPanelBinding, BsPublicParkingViewModel>(
	BsPublicParkingViewModel::class,
	R.layout.layout_bs_public_parking
) {

    /** Referenced by the shared click listeners (their R8 class-init reads). */
    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }

	/**
	 * Starts with every panel hidden except the header, which reports a failure. If the last
	 * finished use case was ConfirmParkingUseCase, the header shows the parking-failure keys and a
	 * try-again button. For any other value, ErrorAlertUtils.fillErrorAlert fills the header
	 * panel.
	 */
	override fun onInit() {
		with(binding) {
			headerPanel.primaryButton.setOnClickListener(CommonClickListener(this@BsPublicParkingFragment, 8))
			//
			ViewUtils.hideLayout(chipPanel.layPublicParkingFormContent)
			ViewUtils.hideLayout(firstPanel.contentLayout)
			ViewUtils.hideLayout(secondPanel.actionContainer)
			ViewUtils.hideLayout(navPanel.processingContent)
			ViewUtils.hideLayout(thirdPanel.contentLayout)
			ViewUtils.hideLayout(bodyLayout)
			//
			with(headerPanel) {
				ViewUtils.showLayout(container)
				when (App.appSettings.useCaseState.boxeverState) {
					ConfirmParkingUseCase::class.java.name -> {
						ViewUtils.setLocalizedText(detailText, "")
						ViewUtils.setLocalizedText(subtitleText, "parking.unsuccess.headline")
						ViewUtils.setLocalizedText(titleText, "parking.unsuccess.subtitle")
						ViewUtils.setLocalizedText(primaryButton, "parking.unsuccess.button_try_again")
					}

					else -> {
						ErrorAlertUtils.fillErrorAlert(this)
					}
				}
			}
		}
	}

	/**
	 * Any stored name not listed below leaves the screen as it is. Each branch starts at most one
	 * new load, so repeated callbacks with the same name repeat the same step.
	 */
	override fun onLayoutReady() {
		// continue the flow depending on the use case that finished last
		when (App.appSettings.useCaseState.boxeverState) {
			DashboardListUseCase::class.java.name -> {
				bindParkingCities()
				loadParkingMinutes()
			}

			// Minutes are in, so the vehicle codes load next. Those codes are needed before the
			// vehicle form can pre-fill a registration.
			GetParkingMinutesUseCase::class.java.name -> {
				loadVehicleCodes()
			}

			LoadListUseCase::class.java.name -> {
				loadVehicles()
			}

			// The vehicle list is rebuilt from the fetched vehicles before the balance is
			// requested. This way showForm, reached from the balance step, finds both ready.
			GetVehiclesUseCase::class.java.name -> {
				bindVehicles()
				loadBalance()
			}

			// Prepaid numbers end in GetBalanceUseCase and other numbers in
			// GetMyBillingInfoUseCase (see loadBalance). Both lead to the form.
			GetBalanceUseCase::class.java.name,
			GetMyBillingInfoUseCase::class.java.name -> {
				showForm()
			}

			InsertVehicleUseCase::class.java.name -> {
				// Marking the state dirty makes bindVehicles keep the vehicle the user just added
				// instead of reselecting the first vehicle from the server.
				App.appSettings.parkingState.vehicleState.isDirty = true
				loadVehicles()
			}

			UpdateVehicleUseCase::class.java.name -> {
				App.appSettings.parkingState.vehicleState.isDirty = true
				loadVehicles()
			}

			// A delete ends on the result panel in its delete mode. A confirmed parking ends on it
			// in its success mode.
			DeleteVehicleUseCase::class.java.name -> {
				showSuccess(false)
			}

			ConfirmParkingUseCase::class.java.name -> {
				showSuccess(true)
			}
		}
	}

	/**
	 * Raises the close flags in both visibility state and support state before the selections are
	 * cleared and the sheet is expanded.
	 */
	fun requestClose() {
		App.appSettings.visibilityState.closeFlag.value = true
		App.appSettings.supportState.closeFlag.value = true
		//
		close()
	}

	/**
	 * Unlike showProgress, this keeps bodyLayout invisible and shows navPanel's processing content
	 * instead, and it does not hide the keyboard. The result comes back through onLayoutReady as
	 * either a ConfirmParkingUseCase success or the onInit failure header.
	 */
	fun startConfirmParking() {
		with(binding) {
			chipPanel.layPublicParkingFormContent.visibility = View.INVISIBLE
			firstPanel.contentLayout.visibility = View.INVISIBLE
			secondPanel.actionContainer.visibility = View.INVISIBLE
			navPanel.processingContent.visibility = View.VISIBLE
			thirdPanel.contentLayout.visibility = View.INVISIBLE
			headerPanel.container.visibility = View.INVISIBLE
			bodyLayout.visibility = View.INVISIBLE
		}
		viewModel.viewModelScope.launch { viewModel.confirmParking() }
	}

	fun startDeleteVehicle() {
		showProgress()
		//
		viewModel.viewModelScope.launch { viewModel.deleteVehicle() }
	}

	/**
	 * The text typed into secondInput serves as the filter. A code is selected only when its
	 * localized label equals the text exactly, either as shown or with spaces removed. Otherwise
	 * selectedVehicleCode becomes null, which also disables the plate button.
	 */
	fun bindVehicleCodes() {
		with(binding.firstPanel) {
			val vehicleState = App.appSettings.parkingState.vehicleState
			val constraint = secondInput.text.toString()
			// select the code only on an exact match of the input
			vehicleState.selectedVehicleCode =
				vehicleState.vehicleCodes?.firstOrNull { it ->
					getLocalizedText(it.label).replace(" ", "") == constraint ||
							getLocalizedText(it.label) == constraint
				}
			// generate list
			val vehicleCodeList = vehicleState.vehicleCodes
			// The list keeps every code whose label, with or without spaces, contains the text.
			// Empty text keeps them all. For example, with the label "A B" and the input "AB", the
			// code is both listed and selected through the space-stripped form. If vehicleCodes is
			// null, an empty list is submitted.
			val more = vehicleCodeList?.filter { it ->
				getLocalizedText(it.label).replace(" ", "").contains(constraint) ||
						getLocalizedText(it.label).contains(constraint) ||
						constraint.isEmpty()
			}
			// A new adapter is built on every call. Picking a row stores that code, writes its
			// label into the input, closes the list, moves focus to the plate field and re-checks
			// whether the plate button can be enabled.
			itemList.adapter =
				VehicleCodeAdapter { it ->
					App.appSettings.parkingState.vehicleState.selectedVehicleCode = it
					binding.firstPanel.apply {
						secondInput.setText(getLocalizedText(it.label))
						itemList.visibility = View.GONE
						firstInput.requestFocus()
						updatePlateButton()
					}
				}.also { adapter ->
					adapter.submitList(more ?: listOf())
				}
		}
	}

	/**
	 * A number of type "PREPAID" asks for the balance. Any other type, or no selected number, asks
	 * for billing info instead.
	 */
	fun loadBalance() {
		val numberInfo = App.appSettings.parkingState.selectedPhoneNumber
		//
		showProgress()
		//
		if (numberInfo?.type == "PREPAID") {
			viewModel.viewModelScope.launch { viewModel.getBalance() }
		} else {
			viewModel.viewModelScope.launch { viewModel.getMyBillingInfo() }
		}
	}

	fun loadParkingCities() {
		showProgress()
		//
		viewModel.viewModelScope.launch { viewModel.getParkingCities() }
	}

	fun loadParkingMinutes() {
		showProgress()
		//
		viewModel.viewModelScope.launch { viewModel.getParkingMinutes() }
	}

	fun loadVehicleCodes() {
		showProgress()
		//
		viewModel.viewModelScope.launch { viewModel.getVehicleCodes() }
	}

	fun loadVehicles() {
		showProgress()
		//
		viewModel.viewModelScope.launch { viewModel.getVehicles() }
	}

	/**
	 * Builds the new vehicle from the plate text and the chosen code's id, using 0L when no code
	 * is chosen. It stores the vehicle as newVehicle before the call is launched.
	 */
	fun insertVehicle() {
		showProgress()
		//
		with(binding.firstPanel) {
			val vehicleState = App.appSettings.parkingState.vehicleState
			val item = Vehicle(
				plate = firstInput.text.toString(),
				registration = vehicleState.selectedVehicleCode?.id ?: 0L
			)
			vehicleState.newVehicle = item
		}
		//
		viewModel.viewModelScope.launch { viewModel.insertVehicle() }
	}

	/**
	 * Enables confirm only when there is at least one phone number, a selected vehicle, a selected
	 * city and a selected minute, and the price amount covers the duration value.
	 */
	fun updateConfirmButton() {
		// The minute's payload is parsed as a number and divided by 1000. For example, a payload
		// of "2500" gives 2.5, which passes with a price amount of 3.0 and fails with 2.0. A
		// payload that cannot be parsed is logged and counts as 0.0.
		val time = try {
			App.appSettings.parkingState.vehicleState.selectedMinute?.payload?.toDouble()?.div(1000.0) ?: 0.0
		} catch (exception: Exception) {
			timber.log.Timber.e(exception)
			0.0
		}
		//
		val parkingState = App.appSettings.parkingState
		// With no price, the balance counts as 0.0, so any positive duration keeps the button
		// disabled.
		val balance = parkingState.price?.amount ?: 0.0
		val vehicleState = parkingState.vehicleState
		binding.chipPanel.confirmButton.isEnabled =
			(parkingState.phoneNumbers?.size ?: 0) > 0 &&
					vehicleState.selectedVehicle != null &&
					vehicleState.selectedParkingCity != null &&
					vehicleState.selectedMinute != null &&
					balance >= time
	}

	/**
	 * The trimmed plate must be non-empty and a vehicle code must be chosen. With a null text, the
	 * elvis yields false before the && is evaluated.
	 */
	fun updatePlateButton() {
		with(binding.firstPanel) {
			firstButton.isEnabled =
				firstInput.text?.trim()?.toString()?.isNotEmpty() ?: false &&
						App.appSettings.parkingState.vehicleState.selectedVehicleCode != null
		}
	}

	/**
	 * Rebuilds the city list from the stored cities. In the row callback, the city has already
	 * been read from selectedParkingCity, so its name shows only when that value is set by the
	 * time the callback runs.
	 */
	fun bindParkingCities() {
		with(binding.chipPanel) {
			parkingCityPanel.itemList.adapter = ParkingCityAdapter {
				with(binding.chipPanel.parkingCityPanel) {
					App.appSettings.parkingState.vehicleState.selectedParkingCity?.let {
						subtitleText.text = it.cityName
					}
					body.visibility = View.VISIBLE
					itemList.visibility = View.GONE
					// clean-up minutes
					App.appSettings.parkingState.vehicleState.selectedMinute = null
					loadParkingMinutes() // reload
				}
			}.also { adapter ->
				adapter.submitList(App.appSettings.parkingState.vehicleState.parkingCities)
			}
		}
	}

	/**
	 * Prepends an entry with a null id to the server vehicles. Choosing that entry opens the
	 * add-vehicle form, so vehicleList always has at least one item.
	 */
	fun bindVehicles() {
		val vehicles = mutableListOf<Vehicle>()
		// entry without id that opens the add-vehicle form
		vehicles.add(Vehicle(null, null, null, null))
		App.appSettings.parkingState.vehicleState.vehicles?.let {
			vehicles.addAll(it)
		}
		App.appSettings.parkingState.vehicleState.vehicleList = vehicles.toList()
		//
		val vehicleState = App.appSettings.parkingState.vehicleState
		// After an insert or update, isDirty is true and the current selection is kept. Otherwise
		// the first server vehicle is selected, or null when there is none. The flag is cleared
		// here, so it affects only one rebuild.
		if (!vehicleState.isDirty) {
			vehicleState.selectedVehicle = vehicleState.vehicles?.firstOrNull()
		}
		App.appSettings.parkingState.vehicleState.isDirty = false
		//
		with(binding.chipPanel.vehiclePanel) {
			val vehicle = App.appSettings.parkingState.vehicleState.selectedVehicle
			vehicle?.let {
				subtitleText.text = describeVehicle(it)
			}
			itemsList.adapter = VehicleAdapter(
					{
						// Reads the selection at the time of the click. The null-id entry opens
						// the add form, and a real vehicle only refreshes the confirm button.
						when (App.appSettings.parkingState.vehicleState.selectedVehicle?.id) {
							null -> {
								// the no-vehicle option
								showVehicleForm()
							}

							else -> {
								updateConfirmButton()
							}
						}
					},
				{
					showVehicleForm()
				}
			).also { adapter1 ->
				adapter1.submitList(App.appSettings.parkingState.vehicleState.vehicleList)
			}
			// For example, two server vehicles give a size of 3, so the summary content is shown
			// and the list is hidden. With no vehicles the size is 1, and the list is shown so
			// that the add entry can be reached.
			if ((App.appSettings.parkingState.vehicleState.vehicleList?.size ?: 0) > 1) {
				content.visibility = View.VISIBLE
				itemsList.visibility = View.GONE
			} else {
				content.visibility = View.GONE
				itemsList.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Hides the keyboard and every panel, and shows only bodyLayout. Each load and vehicle change
	 * calls it before launching its call.
	 */
	fun showProgress() {
		hideKeyboard()
		with(binding) {
			chipPanel.layPublicParkingFormContent.visibility = View.INVISIBLE
			firstPanel.contentLayout.visibility = View.INVISIBLE
			secondPanel.actionContainer.visibility = View.INVISIBLE
			navPanel.processingContent.visibility = View.INVISIBLE
			headerPanel.container.visibility = View.INVISIBLE
			thirdPanel.contentLayout.visibility = View.INVISIBLE
			bodyLayout.visibility = View.VISIBLE
		}
	}

	/** The parking form again, over the server's vehicles (ActionClickListener 7, from the vehicle panels): as after an add or edit, they load first. */
	fun showPublicParking() = loadVehicles()

	/**
	 * Shows only the parking form and refreshes everything that depends on stored state: the
	 * duration picker, the balance label, the dimming, the confirm text and the confirm button. It
	 * runs after the balance step, so it can be reached again after any reload.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun showForm() {
		hideKeyboard()
		//
		with(binding) {
			firstPanel.contentLayout.visibility = View.INVISIBLE
			secondPanel.actionContainer.visibility = View.INVISIBLE
			navPanel.processingContent.visibility = View.INVISIBLE
			thirdPanel.contentLayout.visibility = View.INVISIBLE
			headerPanel.container.visibility = View.INVISIBLE
			bodyLayout.visibility = View.INVISIBLE
			//
			chipPanel.apply {
				layPublicParkingFormContent.visibility = View.VISIBLE
				//
				App.appSettings.parkingState.vehicleState.parkingMinutes?.let { list ->
					val onScrollSelected: (ParkingMinute) -> Unit = {
						updateConfirmText(it.payload ?: "")
					}
					//
					rvDurations.layoutManager = PickerLayoutManager(rvDurations.context)
					val layoutManager = rvDurations.layoutManager
					//
					ParkingMinuteAdapter().apply {
						this.submitList(list)
					}.also { adapter ->
						rvDurations.adapter = adapter
					}
					//
					durationScrollListener?.let { rvDurations.removeOnScrollListener(it) }
					// Any previous listener is removed first, so repeated calls to showForm leave
					// only one scroll listener. The new listener is kept in durationScrollListener
					// for the next call and reports the snapped minute to updateConfirmText.
					rvDurations.addOnScrollListener(
						ParkingMinuteScrollListener(snapHelper, layoutManager, rvDurations, onScrollSelected).also { durationScrollListener = it }
					)
					//
					rvDurations.post(DurationPickerPadding(rvDurations, 3))
					//
					val currentItem = App.appSettings.parkingState.vehicleState.selectedMinute
					// Finds the stored minute's position in the fresh list. That position is
					// scrolled to at once, then again from a posted runnable that uses the snap
					// helper, which runs after the layout already queued on the view.
					val item = list.firstOrNull { it == currentItem }
					val index = list.indexOf(item)
					rvDurations.scrollToPosition(index)
					//
					rvDurations.post(
						ScrollToPositionRunnable(
							rvDurations,
							index,
							snapHelper
						)
					)
				}
				//
				lblBalance.text = App.localizer().getString(
					when (
						App.appSettings.parkingState.selectedPhoneNumber?.type
					) {
						"PREPAID" -> {
							"student_grades.new_request.form.your_balance"
						}

						else -> {
							"student_grades.new_request.form.your_available_credit_limit"
						}
					}
				) + " " + androidx.camera.camera2.internal.compat.workaround.f.f(App.appSettings.parkingState.price)
				//
				// durations are dimmed until a parking city is selected
				if (App.appSettings.parkingState.vehicleState.selectedParkingCity == null) {
					// Until a city is chosen, the duration controls are drawn at 0.6 alpha and
					// nested scrolling of the picker is turned off.
					lblSelectDuration.alpha = 0.6f
					rvDurations.isNestedScrollingEnabled = false
					rvDurations.alpha = 0.6f
					lblMins.alpha = 0.6f
				} else {
					lblSelectDuration.alpha = 1.0f
					rvDurations.isNestedScrollingEnabled = true
					rvDurations.alpha = 1.0f
					lblMins.alpha = 1.0f
				}
				//
				val currentMinute = App.appSettings.parkingState.vehicleState.selectedMinute
				// With no minute chosen, the button text uses the first minute's payload, but
				// selectedMinute stays null, so updateConfirmButton keeps confirm disabled. With
				// no minutes at all, the text gets "".
				updateConfirmText(
					when (currentMinute) {
						null -> {
							App.appSettings.parkingState.vehicleState.parkingMinutes?.firstOrNull()?.payload ?: ""
						}

						else -> {
							currentMinute.payload ?: ""
						}
					}
				)
				updateConfirmButton()
			}
		}
	}

	/**
	 * Shows only firstPanel with its code list closed. Both the texts and the button listeners
	 * depend on whether the selected vehicle has an id: a null id means add, and any id means
	 * edit, where the second button deletes.
	 */
	@SuppressLint("NotifyDataSetChanged")
	fun showVehicleForm() {
		hideKeyboard()
		//
		with(binding) {
			ViewUtils.hideLayout(chipPanel.layPublicParkingFormContent)
			ViewUtils.hideLayout(secondPanel.actionContainer)
			ViewUtils.hideLayout(navPanel.processingContent)
			ViewUtils.hideLayout(thirdPanel.contentLayout)
			ViewUtils.hideLayout(headerPanel.container)
			ViewUtils.hideLayout(bodyLayout)
			//
			firstPanel.apply {
				ViewUtils.showLayout(contentLayout)
				ViewUtils.hideView(itemList)
				//
				val vehicle = App.appSettings.parkingState.vehicleState.selectedVehicle
				//
				when (vehicle?.id) {
					// new entry
					null -> {
						ViewUtils.setLocalizedText(textTwo, "parking.add_vehicle.form.screen_title")
						ViewUtils.setLocalizedText(textOne, "parking.add_vehicle.form.enter_vehicle_plate")
						ViewUtils.setLocalizedText(firstButton, "parking.add_vehicle.form.button_add_vehicle")
						firstButton.setOnClickListener(ClickDispatcher2(this@BsPublicParkingFragment, 10))
						ViewUtils.setLocalizedText(secondButton, "parking.add_vehicle.form.button_cancel")
						secondButton.setOnClickListener(ClickDispatcher3(this@BsPublicParkingFragment, 9))
					}

					// edit existing entry
					else -> {
						ViewUtils.setLocalizedText(textTwo, "parking.edit_vehicle.form.screen_title")
						ViewUtils.setLocalizedText(textOne, "parking.edit_vehicle.form.edit_vehicle")
						ViewUtils.setLocalizedText(firstButton, "parking.edit_vehicle.form.button_save_changes")
						firstButton.setOnClickListener(DispatchingClickListener2(this@BsPublicParkingFragment, 10))
						ViewUtils.setLocalizedText(secondButton, "parking.edit_vehicle.form.button_delete_vehicle")
						secondButton.setOnClickListener(DashboardClickListener(this@BsPublicParkingFragment, 6))
					}
				}
				//
				when (vehicle?.id) {
					// None option
					null -> {
						// The add form starts empty and clears the chosen code, so the plate
						// button stays disabled until a code is picked again.
						firstInput.setText("")
						secondInput.setText("")
						App.appSettings.parkingState.vehicleState.selectedVehicleCode = null // reset
					}

					else -> {
						vehicle?.let { selected ->
							firstInput.setText(selected.plate ?: "")
							// Finds the code whose id equals the vehicle's registration, using 0L
							// when the registration is null. Its label fills the input, and the
							// same code is stored as selected, so saving without changes keeps the
							// registration.
							var vehicleCode: LocalizedItem? = null
							App.appSettings.parkingState.vehicleState.vehicleCodes?.also { codes ->
								// lookup
								vehicleCode = codes.firstOrNull { it.id == (selected.registration ?: 0L) }?.label
							}
							secondInput.setText(getLocalizedText(vehicleCode)) // pre-set
							App.appSettings.parkingState.vehicleState.selectedVehicleCode = // pre-load
								App.appSettings.parkingState.vehicleState.vehicleCodes?.firstOrNull { it.id == (selected.registration ?: 0L) }
						}
					}
				}
			}
		}
	}

	/**
	 * Hides every other panel and shows the result panel. When isCreated is false it shows the
	 * delete-success texts, and when it is true it shows the parking-success texts, each mode with
	 * its own listeners on the image and the button.
	 */
	fun showSuccess(isCreated: Boolean) {
		with(binding) {
			chipPanel.layPublicParkingFormContent.visibility = View.INVISIBLE
			firstPanel.contentLayout.visibility = View.INVISIBLE
			secondPanel.actionContainer.visibility = View.INVISIBLE
			navPanel.processingContent.visibility = View.INVISIBLE
			headerPanel.container.visibility = View.INVISIBLE
			bodyLayout.visibility = View.INVISIBLE
			//
			with(thirdPanel) {
				if (isCreated.not()) {
					image.setOnClickListener(BillsClickListener(this@BsPublicParkingFragment, 8))
					ViewUtils.setLocalizedText(textTwo, "parking.success_delete.headline")
					ViewUtils.setLocalizedText(textOne, "")
					ViewUtils.setLocalizedText(firstButton, "parking.success_delete.button_continue")
					firstButton.setOnClickListener(
						ActionClickListener(
							this@BsPublicParkingFragment,
							7
						)
					)
				} else {
					image.setOnClickListener(BsPublicParkingClickListener(this@BsPublicParkingFragment, 1))
					ViewUtils.setLocalizedText(textTwo, "parking.success.headline")
					ViewUtils.setLocalizedText(textOne, "parking.success.subtitle")
					ViewUtils.setLocalizedText(firstButton, "parking.success.button_dismiss")
					firstButton.setOnClickListener(BsPublicParkingTrackingClickListener(this@BsPublicParkingFragment, 1))
				}
				contentLayout.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Passes symbol as the argument of the confirm-payment string and then re-checks whether
	 * confirm is enabled. Every picker scroll therefore refreshes both the text and the button.
	 */
	fun updateConfirmText(symbol: String) {
		with(binding.chipPanel) {
			confirmButton.text = App.localizer().getString(
				"parking.create_ticket.form.button_confirm_payment\$",
				symbol
			)
			updateConfirmButton()
		}
	}

	/**
	 * Keeps the selected vehicle's id, or "" when none is selected, and takes the plate and code
	 * from the form. The result is stored as vehicleToUpdate before the call is launched.
	 */
	fun updateVehicle() {
		showProgress()
		//
		with(binding.firstPanel) {
			val vehicleState = App.appSettings.parkingState.vehicleState
			val vehicle = vehicleState.selectedVehicle
			val item = Vehicle(
				id = vehicle?.id ?: "",
				plate = firstInput.text.toString(),
				registration = vehicleState.selectedVehicleCode?.id ?: 0L
			)
			vehicleState.vehicleToUpdate = item
		}
		//
		viewModel.viewModelScope.launch { viewModel.updateVehicle() }
	}

	/**
	 * Resets every selection and the dirty flag, so the next opening starts from the server's
	 * first vehicle with no city or minute. The phone number and price are left in parkingState.
	 */
	fun close() {
		with(App.appSettings.parkingState.vehicleState) {
			selectedVehicle = null
			selectedVehicleCode = null
			selectedParkingCity = null
			selectedMinute = null
			isDirty = false
		}
		//
		expandSheet()
	}

	@JvmField
	val snapHelper = androidx.recyclerview.widget.LinearSnapHelper()

	/**
	 * Holds the scroll listener that showForm added last, so the next showForm can remove it
	 * before adding a new one.
	 */
	private var durationScrollListener: ParkingMinuteScrollListener? = null

	/**
	 * Wires the fixed listeners once per created activity, including focus listeners on both
	 * vehicle-form inputs. Listeners that change with the mode are set later, in showVehicleForm
	 * and showSuccess.
	 */
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		//
		with(binding) {
			chipPanel.apply {
				closeButton.setOnClickListener(BsPublicParkingClickListener(this@BsPublicParkingFragment, 0))
				snapHelper.attachToRecyclerView(this.rvDurations)
				confirmButton.setOnClickListener(BsPublicParkingTrackingClickListener(this@BsPublicParkingFragment, 0))
			}
			//
			firstPanel.apply {
				image.setOnClickListener(FragmentClickListener(this@BsPublicParkingFragment, 9))
				firstInput.setOnFocusChangeListener(ParkingFieldFocusListener(firstInput, binding.firstPanel, this@BsPublicParkingFragment))
				secondInput.setOnFocusChangeListener(ParkingFieldFocusListener(secondInput, binding.firstPanel, this@BsPublicParkingFragment))
			}
			//
			secondPanel.apply {
				closeButton.setOnClickListener(ClickDispatcher(this@BsPublicParkingFragment, 12))
				//
				primaryButton.setOnClickListener(ActionClickListener2(this@BsPublicParkingFragment, 13))
				//
				secondaryButton.setOnClickListener(TaggedClickListener(this@BsPublicParkingFragment, 13))
			}
			//
			headerPanel.leftIcon.setOnClickListener(ClickActionListener(this@BsPublicParkingFragment, 9))
		}
	}

	override fun onResume() {
		super.onResume()
		//
		with(binding) {
			// The footer is laid out right to left only for Arabic.
			footerLayout.layoutDirection =
				if (App.appSettings.supportState.language == Language.AR) {
					View.LAYOUT_DIRECTION_RTL
				} else {
					View.LAYOUT_DIRECTION_LTR
				}
			//
			chipPanel.apply {
				ViewUtils.setLocalizedText(lblTitle, "parking.create_ticket.form.screen_title")
				ViewUtils.setLocalizedText(layPublicParkingNumbers.stripTitle, "parking.create_ticket.form.headline")
				vehiclePanel.apply {
					ViewUtils.setLocalizedText(titleText, "parking.create_ticket.form.subtitle")
					icon.setOnClickListener(BillsClickListener(this, 7))
				}
				// Both lists are rebuilt from stored state on every resume. bindVehicles also
				// clears isDirty here.
				bindVehicles()
				//
				parkingCityPanel.apply {
					ViewUtils.setLocalizedText(titleText, "parking.create_ticket.form.area")
					avatar.setOnClickListener(ActionClickListener(this, 6))
				}
				bindParkingCities()
				//
				ViewUtils.setLocalizedText(lblSelectDuration, "parking.create_ticket.form.set_duration")
				ViewUtils.setLocalizedText(lblMins, "parking.create_ticket.form.mins")
			}
			//
			firstPanel.apply {
				val supportState = App.appSettings.supportState
				// Each input gets 6dp radii on one side and 0 on the other, so the two boxes meet
				// flat. The Arabic branch swaps the sides.
				if (supportState.language != Language.AR) {
					firstInputLayout.setBoxCornerRadii(
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat()
					)
					secondInputLayout.setBoxCornerRadii(
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat()
					)
				} else {
					firstInputLayout.setBoxCornerRadii(
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat()
					)
					secondInputLayout.setBoxCornerRadii(
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat(),
						ViewUtils.dpToPx(6).toFloat(),
						ViewUtils.dpToPx(0).toFloat()
					)
				}
			}
			//
			secondPanel.apply {
				ViewUtils.setLocalizedText(actionSubtitle, "parking.edit_vehicle.form.screen_title")
				ViewUtils.setLocalizedText(actionTitle, "parking.edit_vehicle.form.delete_vehicle_hint")
				ViewUtils.setLocalizedText(primaryButton, "parking.edit_vehicle.form.button_yes")
				ViewUtils.setLocalizedText(secondaryButton, "parking.edit_vehicle.form.button_no")
			}
			//
			navPanel.apply {
				ViewUtils.setLocalizedText(processingHeadline, "parking.processing.label")
			}
		}
	}

	/**
	 * priceRequested stays true until the phone-number callback runs. That callback clears it and
	 * loads the vehicles, while the city load starts right away.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		//
		App.appSettings.parkingState.priceRequested = true
		// render initial numbers
		with(binding.chipPanel) {
			bindPhoneNumbers(layPublicParkingNumbers) {
				App.appSettings.parkingState.priceRequested = false
				loadVehicles()
			}
		}
		//
		loadParkingCities()
	}
}
