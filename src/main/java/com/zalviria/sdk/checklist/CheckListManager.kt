/*
 * Runs a JSON-configured sequence of checks one at a time and reports the outcome to the state
 * machine. fill matches each list entry by name against the injected check instances, skips
 * blacklisted names and registers the matches in list order. start runs the first check, and each
 * check calls back into checkSuccess, which moves to the next check or ends the run. The current
 * check, activity and template are shared state cleared by finalizeCheckList and reset.
 * start(Activity) must run before activityCreated, because activityCreated reads the lateinit
 * templateStyleModel that start sets.
 */
package com.zalviria.sdk.checklist

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zalviria.sdk.base.IManager
import com.zalviria.sdk.checklist.appinstall.CheckAppInstall
import com.zalviria.sdk.checklist.drawoverapps.CheckDrawOverApps
import com.zalviria.sdk.checklist.media.CheckMedia
import com.zalviria.sdk.checklist.ok.CheckOk
import com.zalviria.sdk.checklist.permissions.CheckPermissions
import com.zalviria.sdk.checklist.permissions.IPermissionCallback
import com.zalviria.sdk.checklist.screenshare.CheckScreenShare
import com.zalviria.sdk.checklist.screenshare.IScreenShareCallback
import com.zalviria.sdk.checklist.storage.CheckStorage
import com.zalviria.sdk.checklist.tutorial.CheckTutorial
import com.zalviria.sdk.json.ui.ResourceManager
import com.zalviria.sdk.log.Log
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayHandler
import com.zalviria.sdk.statemachine.StateMachine
import com.zalviria.sdk.statemachine.actions.ActionIdentifier
import com.zalviria.sdk.task.info.TaskInfoManager
import com.zalviria.sdk.template.TemplateStyleModel
import com.zalviria.sdk.template.TemplateView
import com.zalviria.sdk.utils.DeviceUtils
import com.zalviria.sdk.utils.PermissionsUtils
import com.zalviria.sdk.utils.StudyUtils
import com.zalviria.sdk.screenRecorder.display.VirtualDisplayService

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

private const val LOG_TAG = "UZCheckListManager"

class CheckListManager : IManager, IPermissionCallback, ICheckCallback, IScreenShareCallback {

    @Inject
    lateinit var stateMachine: StateMachine

    private lateinit var templateStyleModel: TemplateStyleModel

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var virtualDisplayHandler: VirtualDisplayHandler

    @Inject
    lateinit var permissionsUtils: PermissionsUtils

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var taskInfoManager: TaskInfoManager

    @Inject
    lateinit var log: Log

    @Inject
    lateinit var studyUtils: StudyUtils

    @Inject
    lateinit var checkOk: CheckOk

    @Inject
    lateinit var checkPermissions: CheckPermissions

    @Inject
    lateinit var checkScreenShare: CheckScreenShare

    @Inject
    lateinit var checkTutorial: CheckTutorial

    @Inject
    lateinit var checkMedia: CheckMedia

    @Inject
    lateinit var checkStorage: CheckStorage

    @Inject
    lateinit var checkDrawOverApps: CheckDrawOverApps

    @Inject
    lateinit var checkAppInstall: CheckAppInstall

    /**
     * Filled in step with checkNames by createCheck, so each index holds a check and its name; the
     * names are used only for the start log.
     */
    private val checks = ArrayList<ICheckInterface>()
    private val checkNames = ArrayList<String>()
    /**
     * -1 means no current check; createCheck moves it to 0 on the first registration, and
     * getCurrentCheck returns null for any index outside the list.
     */
    private var currentIndexCheck = -1

    private var template: TemplateView? = null

    /**
     * Written by needsStartActivity while a permissions or media check is current, and read later
     * when the CheckOk check decides whether to present itself.
     */
    private var recurrentUser = true
    private var showAlways = false

    private var activity: Activity? = null

    /**
     * With no activity attached, no projection request is made.
     */
    override fun askDisplayProjectionPermissions() {
        if(activity != null)
            virtualDisplayHandler.createMediaProjectionRequest(activity!!)
    }

    /**
     * Camera comes before microphone, so both flags give [CAMERA, RECORD_AUDIO], and neither flag
     * passes an empty array.
     */
    override fun askPermissions(microphone: Boolean, camera: Boolean) {

        val pList = ArrayList<String>()

        if (camera) {
            pList.add(android.Manifest.permission.CAMERA)
        }

        if (microphone) {
            pList.add(android.Manifest.permission.RECORD_AUDIO)
        }

        val permissions = pList.toTypedArray()

        permissionsUtils.askPermissions(permissions, activity)
    }

    /**
     * A new TemplateView is built for each created activity and given to whichever check is
     * current, so a recreated activity keeps showing the same step.
     */
    fun activityCreated(activity: Activity?) {
        this.activity = activity
        this.template = TemplateView(activity, templateStyleModel, deviceUtils)
        getCurrentCheck()?.setTemplate(this.template)
        getCurrentCheck()?.configureView()
    }

    fun blackList(hasInvitationLink: Boolean): ArrayList<String> {
        // Without an invitation link, the permissions and media checks are skipped
        if (!hasInvitationLink)
            return java.util.ArrayList(
                listOf(checkPermissions.name, checkMedia.name)
            )

        return ArrayList()
    }

    /**
     * Names that match no injected check are ignored, and an entry that fails to parse is logged
     * and skipped; a missing or malformed "list" drops the whole checklist. A name listed twice
     * registers the same instance twice.
     */
    fun fill(model: JSONObject, blackList: List<String>) {

        try {

            val listObj = model.getJSONArray("list")

            for (i in 0 until listObj.length()) {

                var name = ""
                // name is declared outside the try so that the error log can report it; it stays
                // "" if reading the entry fails.
                try {
                    val checkObj = listObj.getJSONObject(i)
                    name = checkObj.optString("name", "")

                    if (blackList.contains(name))
                        continue

                    when {
                        name == checkOk.name -> createCheck(checkOk, checkObj)
                        name == checkPermissions.name -> createCheck(checkPermissions, checkObj)
                        name == checkScreenShare.name -> createCheck(checkScreenShare, checkObj)
                        name == checkTutorial.name -> createCheck(checkTutorial, checkObj)
                        name == checkMedia.name -> createCheck(checkMedia, checkObj)
                        name == checkStorage.name -> createCheck(checkStorage, checkObj)
                        name == checkDrawOverApps.name -> createCheck(checkDrawOverApps, checkObj)
                        name == checkAppInstall.name -> createCheck(checkAppInstall, checkObj)
                    }
                } catch (e: JSONException) {
                    log.e(LOG_TAG, "L12E005", "Error parsing JSON object, check '$name' will be ignored")
                }
            }
        } catch (e: JSONException) {
            log.e(LOG_TAG, "L12E005", "Error parsing JSON array, checklist will be ignored ${e.localizedMessage}")
        }
    }

    fun start(currentActivity: Activity?) {
        this.activity = currentActivity
        this.templateStyleModel = TemplateStyleModel(resourceManager.model)
        start()
    }

    /**
     * Only the first check is started here; checkSuccess starts each later one. With no registered
     * checks, the run ends at once and ChecklistPassed is sent.
     */
    fun start() {
        if (checks.size > 0) {
            log.i(LOG_TAG, "L12E001", "Checklist started with ${checks.size} checks : $checkNames")
            checks[0].start()
        } else {
            log.e(LOG_TAG, "L12E005", "Error parsing JSON, checklist will be ignored")
            finalizeCheckList()

            stateMachine.doAction(ActionIdentifier.ChecklistPassed)
        }
    }

    /**
     * On success the finished check loses the template and the index advances; for example, with 3
     * checks, success at index 2 gives 3 >= 3, so ChecklistPassed is sent and the run ends. A
     * failure sends ChecklistCancelled instead.
     */
    override fun checkSuccess(isSuccess: Boolean) {
        if (checks.size == 0) {
            log.i(LOG_TAG, "L12E004", "Checklist empty - finalizing...")
            finalizeCheckList()

        } else if (isSuccess) {
            log.v(LOG_TAG, "L12E002", "Check ${checks[currentIndexCheck].name} passed!")
            getCurrentCheck()?.setTemplate(null)

            currentIndexCheck++
            if (currentIndexCheck >= checks.size) {
                log.i(LOG_TAG, "L12E004", "Checklist passed successfully!")
                stateMachine.doAction(ActionIdentifier.ChecklistPassed)
                finalizeCheckList()
            } else {
                getCurrentCheck()?.setTemplate(this.template)
                getCurrentCheck()?.start()
            }
        } else {
            log.w(LOG_TAG, "L12E003", "User cancelled checklist on check ${checks[currentIndexCheck].name}")
            stateMachine.doAction(ActionIdentifier.ChecklistCancelled)
            finalizeCheckList()
        }
    }

    /**
     * Presentation is skipped for a permissions check only when no media check is in the list and
     * hasWhatItNeeds is true; that result sets recurrentUser to true. The CheckOk check then
     * presents itself only for a non-recurrent user, unless forceShow was called. A true result
     * also sends ChecklistNeedsPresentation.
     */
    override fun needsStartActivity(): Boolean {

        val check: ICheckInterface? = getCurrentCheck()

        // A null current check is not CheckPermissions, so the expression short-circuits to true
        // before hasWhatItNeeds is called.
        var needsStart = check !is CheckPermissions || checks.contains(checkMedia) || !check.hasWhatItNeeds()

        if (check is CheckPermissions || check is CheckMedia) {
            recurrentUser = !needsStart
        }

        if (check is CheckOk) {

            needsStart = !recurrentUser

            if (showAlways) {
                needsStart = true
            }
        }

        if (needsStart) {
            stateMachine.doAction(ActionIdentifier.ChecklistNeedsPresentation)
        }

        return needsStart
    }

    override fun getCurrentContext(): Context? {
        return activity
    }

    /**
     * The audio flag comes from the task info model and is added to the intent before the
     * projection is created. The current check is then told to recheck its permissions.
     */
    fun createMediaProjection(data: Intent) {
        data.putExtra(VirtualDisplayService.IS_AUDIO_ENABLED_INTENT, taskInfoManager.model.hasFaceTimeAudio)
        virtualDisplayHandler.createMediaProjection(data)
        onPermissionsChanged()
    }

    /**
     * Unlike finalizeCheckList, this also clears the names and restores recurrentUser and
     * showAlways to their defaults.
     */
    override fun reset() {
        checks.clear()
        checkNames.clear()
        currentIndexCheck = -1
        activity = null
        template = null
        recurrentUser = true
        showAlways = false
    }

    fun onPermissionsChanged() {
        getCurrentCheck()?.onPermissionsChanged()
    }

    /**
     * A null check is ignored. If setModel throws, the check is not added, and the exception
     * reaches the per-entry catch in fill.
     */
    @Throws(JSONException::class)
    fun createCheck(check: ICheckInterface?, obj: JSONObject) {

        if (check != null) {

            if (currentIndexCheck < 0)
                currentIndexCheck = 0

            check.setModel(obj)
            check.setCallback(this)
            checks.add(check)
            checkNames.add(check.name)
        }
    }

    fun getCurrentCheck(): ICheckInterface? {
        return if (currentIndexCheck >= 0 && currentIndexCheck < checks.size) checks[currentIndexCheck] else null
    }

    /**
     * The names, recurrentUser and showAlways are kept; only reset clears them.
     */
    private fun finalizeCheckList() {
        currentIndexCheck = -1
        checks.clear()
        activity = null
        template = null
    }

    /**
     * Stays set until reset, so the CheckOk check presents itself whatever recurrentUser holds.
     */
    fun forceShow() {
        showAlways = true
    }

    /**
     * Nothing happens when no template has been created.
     */
    fun onRotate() {
        template?.onResize()
    }

    val numChecks: Int
        get() = checks.size

    fun getTemplate(): TemplateView? {
        return template
    }
}
