/*
 * Lets the user create a new account record or edit an existing one, passed in as a serialized
 * extra, using an amount, a summary, a project and project detail chosen from two tag layouts, and
 * attached images. Setup loads the project list and then, through the presenter, the project
 * details; each result fills its tag layout and reselects the edited record's choices. Saving runs
 * a chain: validation, sorting images into kept remote, new local and removed lists, uploading the
 * local ones, then building the main and detail maps for save or update. The project, detail, type
 * and image fields are shared state that this chain reads after the tag listeners and callbacks
 * have set them. Finishing posts refresh events on EventBus and closes the screen.
 */
package com.evnotor.account.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.evnotor.account.R
import com.evnotor.account.di.component.DaggerRecordEditComponent
import com.evnotor.account.di.module.RecordEditModule
import com.evnotor.account.http.entity.AccountProject
import com.evnotor.account.http.entity.AccountProjectDetail
import com.evnotor.account.http.entity.AccountRecord
import com.evnotor.account.mvp.contract.RecordEditContract
import com.evnotor.account.mvp.presenter.RecordEditPresenter
import com.evnotor.commonres.ui.adapter.CommonTagAdapter
import com.evnotor.commonres.ui.adapter.ImageShowAdapter
import com.evnotor.commonres.widgets.AutoHeightGridView
import com.evnotor.commonres.widgets.HeaderBar
import com.evnotor.commonres.widgets.dialog.LoadingDialog
import com.evnotor.commonsdk.ext.showDialog
import com.evnotor.commonsdk.utils.ApiHelperUtil
import com.evnotor.commonsdk.utils.DateTimeUtil
import com.evnotor.commonsdk.utils.PrefsUtil
import com.zhy.view.flowlayout.TagFlowLayout
import org.simple.eventbus.EventBus

class RecordEditActivity : BaseActivity<RecordEditPresenter>(), RecordEditContract.View {

    private lateinit var imageAdapter: ImageShowAdapter
    /**
     * Non-null only in edit mode; every later branch between save and update, and the
     * image-removal diff, keys off this.
     */
    private var record: AccountRecord? = null

    /**
     * Replaced on each call to showDetailsFromList; the detail tag click listener reads the
     * clicked item from its data.
     */
    private var detailAdapter: CommonTagAdapter<AccountProjectDetail>? = null

    private val loadingDialog by lazy { LoadingDialog.newInstance() }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecordEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recordEditModule(RecordEditModule(this)) //请将RecordEditModule()第一个字母改为小写
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.account_activity_record_edit //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must run before initHeader, because fillForm calls imageAdapter.resetImages and the
        // lateinit adapter would throw if it were not yet assigned.
        initImageAdapter()
        initHeader()
        loadProjects()
        bindListeners()
    }

    private fun initHeader() {
        val serializableExtra = intent.getSerializableExtra("key_account_record_info")
        if (serializableExtra != null) {
            findViewById<HeaderBar>(R.id.mHeadBar).setTitle("修改记账")
            record = serializableExtra as AccountRecord
            fillForm()
        } else {
            findViewById<HeaderBar>(R.id.mHeadBar).setTitle("添加记账")
        }
    }

    private fun fillForm() {
        val record = this.record ?: return

        // Type "1" maps to the income button and recordType 1; any other value, including null,
        // maps to 2.
        if (record.account_record_type == "1") {
            findViewById<RadioGroup>(R.id.mReTypeRg).check(findViewById<RadioButton>(R.id.mReTypeIn).id)
            recordType = 1
        } else {
            findViewById<RadioGroup>(R.id.mReTypeRg).check(findViewById<RadioButton>(R.id.mReTypeOut).id)
            recordType = 2
        }
        findViewById<EditText>(R.id.mReFundEt).setText(record.account_funds)
        findViewById<EditText>(R.id.mReSummaryEt).setText(record.summary)

        //编辑图片
        val images: MutableList<String> = ApiHelperUtil.parseStringList(record.detail_images)
        // Replaces the adapter's list with the stored images, so these http paths later count as
        // remote images in prepareImages.
        imageAdapter.resetImages(images)
    }

    private fun initImageAdapter() {
        imageAdapter = ImageShowAdapter(this, ArrayList(), this, supportFragmentManager, 15)
        findViewById<AutoHeightGridView>(R.id.mReImageGv).adapter = imageAdapter
    }

    /**
     * Paths from the picker are appended to the existing images, not swapped in for them. For each
     * item, the compressed path is used when it is non-null and the original path otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //处理选择的图片
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            val paths = ArrayList<String>()
            selectList.forEach {
                paths.add(it.compressPath ?: it.path)
            }
            imageAdapter.appendImages(paths)
        }
    }

    private fun bindListeners() {
        findViewById<HeaderBar>(R.id.mHeadBar).setOnRightClick {
            if (validateInput()) {
                prepareImages()
            }
        }

        // Keeps recordType in step with the radio group: 1 when the income button is checked, 2
        // for any other choice.
        findViewById<RadioGroup>(R.id.mReTypeRg).setOnCheckedChangeListener { group, _ ->
            recordType = if (group.checkedRadioButtonId == findViewById<RadioButton>(R.id.mReTypeIn).id) 1 else 2
        }
    }

    //项目id
    private var projectId = ""
    //项目名称
    private var projectName = ""

    //项目明细id
    private var projectDetailId = ""
    //项目明细名称
    private var projectDetailDes = ""

    /**
     * Defaults to 1 so a new record with an untouched radio group is sent as type 1.
     */
    private var recordType = 1


    /**
     * Checks in order and stops at the first failure, showing one toast; the summary and the
     * project ids are not checked here.
     */
    private fun validateInput(): Boolean {
        if (findViewById<EditText>(R.id.mReFundEt).text.isEmpty()) {
            showMessage("请输入金额")
            return false
        }
        if (findViewById<TagFlowLayout>(R.id.mReTypeFl).selectedList.size == 0) {
            showMessage("请选择记账项目")
            return false
        }
        if (findViewById<TagFlowLayout>(R.id.mReTypeDetailFl).selectedList.size == 0) {
            showMessage("请选择记账项目明细")
            return false
        }
        return true
    }

    //未修改前编辑页面加载的图片
    private var remoteImages = ArrayList<String>()
    //新添加的图片
    private var localImages = ArrayList<String>()
    //在原有图片列表上删除的图片
    private var removedImages = ArrayList<String>()

    /**
     * Called only after validateInput passes. Example: the record held A and B, both starting with
     * http, the user removed B and added local file C; then remoteImages is [A], localImages is
     * [C] and removedImages is [B]. Empty paths are dropped from every list.
     */
    private fun prepareImages() {
        val allImages = imageAdapter.getSelectedImages()
        // Fresh lists on each save attempt, so a repeated tap does not keep entries from an
        // earlier attempt.
        remoteImages = ArrayList()
        localImages = ArrayList()
        removedImages = ArrayList()
        allImages.forEach {
            if (it.startsWith("http")) {
                remoteImages.add(it)
            } else if (it.isNotEmpty()) {
                localImages.add(it)
            }
        }
        //开始上传到服务器
        mPresenter?.uploadRecordImages(localImages)
        //原始数据存在的图片，既不保存，又不上传，在删除列表中需要请求服务器删除
        record?.let { record ->
            val imgs = ApiHelperUtil.parseStringList(record.detail_images)
            imgs.forEach {
                if (it.isNotEmpty() && !remoteImages.contains(it)) {
                    removedImages.add(it)
                }
            }
        }
    }

    /**
     * Set in showProjectNames and reused by onUpdateResult, so the detail update sends the same
     * image list as the main update.
     */
    private var detailImagesJson = ""

    /**
     * Receives the list of uploaded images and puts them ahead of the kept remote images; for
     * uploaded [C'] and remote [A] the JSON array holds C' then A.
     */
    override fun showProjectNames(uploadedImages: List<String>) {
        detailImagesJson = ApiHelperUtil.toJsonArrayString(uploadedImages + remoteImages)

        //准备记账记录主表
        val recordInfo = hashMapOf<String, String>()
        recordInfo["summary"] = findViewById<EditText>(R.id.mReSummaryEt).text.toString()
        recordInfo["submit_person"] = userId
        recordInfo["farm_id"] = farmId
        recordInfo["account_record_type"] = recordType.toString()

        //准备记账详情表
        val details = arrayListOf<HashMap<String, String>>(HashMap<String, String>().apply {
            put("project_id", projectId)
            put("project_name", projectName)
            put("project_detail_id", projectDetailId)
            put("project_detail_des", projectDetailDes)
            put("account_funds", findViewById<EditText>(R.id.mReFundEt).text.toString())
            put("detail_images", detailImagesJson)
        })

        // An existing record makes this an update carrying its ids; otherwise both tables get the
        // same creation time from one clock read.
        val record = this.record
        if (record != null) {
            //修改记录
            recordInfo["account_record_id"] = record.account_record_id ?: ""
            details[0]["id"] = record.id
            mPresenter?.updateRecord(recordInfo, details)
        } else {
            val createTime = DateTimeUtil.currentDateTime()
            recordInfo["create_time"] = createTime
            details[0]["create_time"] = createTime
            mPresenter?.saveRecord(recordInfo, details)
        }
    }

    /**
     * Ends the create path: toast, refresh the account fragment, close.
     */
    override fun onSaveResult(resultCode: Int) {
        showMessage("添加记录成功")
        EventBus.getDefault().post(Message(), "account/AccountFragment/refresh")
        killMyself()
    }

    override fun onDeleteResult(resultCode: Int) {
        finishEdit()
    }

    /**
     * Sends the same detail fields that showProjectNames built, keyed by the record's id; it
     * relies on record being set, which holds only in edit mode.
     */
    override fun onUpdateResult(resultCode: Int) {
        //更新详细记录表
        mPresenter?.updateSlaveTable(record!!.id, hashMapOf<String, String>().apply {
            put("project_id", projectId)
            put("project_name", projectName)
            put("project_detail_id", projectDetailId)
            put("project_detail_des", projectDetailDes)
            put("account_funds", findViewById<EditText>(R.id.mReFundEt).text.toString())
            put("detail_images", detailImagesJson)
        })
    }

    override fun onSubmitResult(resultCode: Int) {
        finishEdit()
    }

    /**
     * Used by both onDeleteResult and onSubmitResult; it asks the presenter to delete the images
     * collected in removedImages, then refreshes both the fragment and the record list before
     * closing.
     */
    private fun finishEdit() {
        showMessage("修改记录成功")
        //删除替换掉的图片
        mPresenter?.deleteImages(removedImages)
        EventBus.getDefault().post(Message(), "account/AccountFragment/refresh")
        EventBus.getDefault().post(Message(), "account/RecordListActivity/refresh")
        killMyself()
    }

    private fun loadProjects() {
        //加载项目名称列表
        mPresenter?.loadProjects()
    }

    override fun showProjects(projects: List<AccountProject>) {
        // Each call builds a new adapter over a copy of the list, so later selection indexes refer
        // to this copy.
        findViewById<TagFlowLayout>(R.id.mReTypeFl).adapter = object : CommonTagAdapter<AccountProject>(this, projects.toMutableList()) {
            override fun getItemText(item: AccountProject): String {
                return item.project_value
            }
        }
        // In edit mode the tag whose project_id matches the record is selected and its id and name
        // stored; with no match nothing is selected and validation will ask for a project.
        record?.let { r ->
            for (i in 0 until projects.size) {
                if (projects[i].project_id == r.project_id) {
                    findViewById<TagFlowLayout>(R.id.mReTypeFl).adapter.setSelectedList(i)
                    projectId = projects[i].project_id
                    projectName = projects[i].project_value
                    break
                }
            }
        }
        // Choosing a project overwrites the summary with the project name and swaps the detail
        // tags to that project's list; if details have not loaded yet the lookup is null and the
        // detail tags stay as they were.
        findViewById<TagFlowLayout>(R.id.mReTypeFl).setOnTagClickListener { _, position, _ ->
            projectId = projects[position].project_id
            projectName = projects[position].project_value
            findViewById<EditText>(R.id.mReSummaryEt).setText(projectName)
            projectDetailMap[projects[position].project_id]?.let { showDetailsFromList(it) }
            true
        }

        //加载项目子类明细
        mPresenter?.loadProjectDetails()
    }

    /**
     * Groups details by project_id; filled in showProjectDetails and read when a project tag is
     * clicked.
     */
    private val projectDetailMap = HashMap<String, MutableList<AccountProjectDetail>>()

    @SuppressLint("SetTextI18n")
    override fun showProjectDetails(details: List<AccountProjectDetail>) {
        // An empty list returns before the detail click listener is bound.
        if (details.size == 0) return
        val iterator = details.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (projectDetailMap[next.project_id] == null) {
                projectDetailMap[next.project_id] = ArrayList()
            }
            projectDetailMap[next.project_id]!!.add(next)
        }
        //选中项目并关联名称
        val record = this.record
        if (record != null) {
            val filteredDetails = projectDetailMap[record.project_id]
            if (filteredDetails != null) {
                // Called before the selection loop because it clears projectDetailId and
                // projectDetailDes; done after, it would wipe the edited record's detail choice.
                showDetailsFromList(filteredDetails)
                for (i in 0 until filteredDetails.size) {
                    if (filteredDetails[i].id == this.record?.project_detail_id) {
                        findViewById<TagFlowLayout>(R.id.mReTypeDetailFl).adapter.setSelectedList(i)
                        projectDetailId = filteredDetails[i].id
                        projectDetailDes = filteredDetails[i].project_des
                        break
                    }
                }
            }
        } else {
            // For a new record the first detail's project list is shown, though no project tag is
            // selected and projectId stays empty until the user taps one.
            val firstId = details[0].project_id
            projectDetailMap[firstId]?.let { showDetailsFromList(it) }
        }
        // Picking a detail sets the summary to the project name and the detail text separated by a
        // space.
        findViewById<TagFlowLayout>(R.id.mReTypeDetailFl).setOnTagClickListener { _, position, _ ->
            projectDetailId = detailAdapter!!.data[position].id
            projectDetailDes = detailAdapter!!.data[position].project_des
            findViewById<EditText>(R.id.mReSummaryEt).setText("$projectName $projectDetailDes")
            true
        }
    }

    /**
     * Any earlier detail selection is cleared because the shown list has changed and old indexes
     * or ids no longer apply.
     */
    private fun showDetailsFromList(filteredDetails: List<AccountProjectDetail>) {
        detailAdapter = object : CommonTagAdapter<AccountProjectDetail>(this, filteredDetails.toMutableList()) {
            override fun getItemText(item: AccountProjectDetail): String {
                return item.project_des
            }
        }
        findViewById<TagFlowLayout>(R.id.mReTypeDetailFl).adapter = detailAdapter
        projectDetailId = ""
        projectDetailDes = ""
    }


    /**
     * The dialog is created lazily on first use and the same instance is shown and dismissed each
     * time.
     */
    override fun showLoading() {
        showDialog(loadingDialog)
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Both values are read through the PrefsUtil delegate under these keys, with an empty string
     * as the default, and go into the main-table map as submit_person and farm_id.
     */
    private val userId: String by PrefsUtil("login_user_id", "")
    private val farmId: String by PrefsUtil("login_client_id", "")
}
