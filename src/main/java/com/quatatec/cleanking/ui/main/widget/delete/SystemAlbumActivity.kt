/*
 * Shows a section's files full-screen in a horizontal ViewPager2 and deletes a picture when the
 * user drags it away. onCreate binds the views, wires the adapter to a drag listener, loads paths
 * from FileManager by the intent's "key", and jumps to the intent's "position". Dragging past a
 * threshold swaps the Lottie icon to a looping guide animation. Releasing plays an end animation
 * and, 100 ms later, runs the dismiss transition and deleteItem. isPlayDel records which Lottie
 * animation is loaded, and tryAnimationEndListener puts the idle icon back when the end animation
 * finishes.
 */
package com.quatatec.cleanking.ui.main.widget.delete

import android.animation.Animator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quatatec.cleanking.R
import com.quatatec.cleanking.ui.main.bean.FileEntity
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat
import com.quatatec.statistic.xnplus.NPHelper
import io.reactivex.disposables.CompositeDisposable
import unnamed.FileManager

/**
 * @desc 系统相册删除预览页
 */
class SystemAlbumActivity : Activity() {
    lateinit var mImgBack: AppCompatImageView
    lateinit var mBigTitle: AppCompatTextView
    lateinit var mSubtitle: AppCompatTextView
    lateinit var mLottieDel: LottieAnimationView
    lateinit var mViewPager: ViewPager2
    lateinit var mGuideView: AlbumGuideView
    lateinit var mAdapter: SystemAlbumPrevAdapter
    /**
     * True while the looping guide animation is loaded; onDrag checks it so playDelAnimation runs
     * only when the drag crosses the threshold, not on every drag frame.
     */
    var isPlayDel: Boolean = false
    /**
     * Disposed in onDestroy.
     */
    val composite = CompositeDisposable()
    /**
     * Entities fetched for the intent's key; deleteItem indexes into this by pager position to
     * choose the entity passed to FileManager.removeFile.
     */
    var list: List<FileEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.prev_layout_album)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.black), true)
        } else {
            StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.black), false)
        }
        initFindView()
        initMediaData()
        NPHelper.show("picture_page", "homepage_pic_browsepic","首页-图片清理-查看图片");
    }

    override fun onDestroy() {
        super.onDestroy()
        composite.dispose()
    }

    private fun initFindView() {
        mImgBack = findViewById(R.id.prev_img_back)
        mBigTitle = findViewById(R.id.prev_title)
        mSubtitle = findViewById(R.id.prev_subtitle)
        mLottieDel = findViewById(R.id.prev_lottie_delete)
        mViewPager = findViewById(R.id.prev_recyclerView)
        mGuideView = findViewById(R.id.prev_guide)
        mImgBack.setOnClickListener {
            finish()
            NPHelper.click("picture_page", "homepage_pic_browsepic_quit","首页-图片清理-查看图片-退出");
        }
        // Both constructor lambdas are empty; drag events reach this activity through
        // adapterListener instead.
        mAdapter = SystemAlbumPrevAdapter(
            {},
            {})

        mAdapter.setListener(adapterListener)

        (mViewPager.getChildAt(0) as? RecyclerView)?.apply {
            clipChildren = false//子 view 不被裁剪在自身边界内
            itemAnimator = null//关闭条目更新动画
        }
        mViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Title and subtitle both receive the item's titleName; setTopTitle hides the
                // subtitle line when that value is null or empty.
                mAdapter.getItem(position)?.apply {
                    setTopTitle(titleName, titleName)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mViewPager.setPageTransformer(DepthPageTransformer())
        mViewPager.adapter = mAdapter
    }

    private fun initMediaData() {
        // Defaults to 0. The jump below runs only for positive values, since page 0 already shows
        // first; false turns off the smooth scroll.
        val position = intent.getIntExtra("position", 0)
        list = FileManager.getFilesForSection(intent.getStringExtra("key"))
        // When FileManager returns null, nothing is loaded and the guide is not shown.
        list?.let {
            val items = mutableListOf<MediaDataWithParam>()
            it.forEach { entity ->
                items.add(MediaDataWithParam("Aa", entity.path))
            }
            mAdapter.load(items)
            if (position > 0) {
                mViewPager.setCurrentItem(position, false)
            }
            mGuideView.showGuide()
        }
    }

    fun setTopTitle(title: String?, subtitle: String?) {
        mBigTitle.text = title
        if (subtitle == null || subtitle.isEmpty()) {
            mSubtitle.visibility = View.GONE
        } else {
            mSubtitle.visibility = View.VISIBLE
            mSubtitle.text = subtitle
        }
    }

    internal fun playDelAnimation(isStart: Boolean) {
        // tryPlayAnimationEnd adds this listener on every release, so it is removed first to stop
        // copies piling up and to keep it from reacting to the animation loaded next.
        mLottieDel.removeAnimatorListener(tryAnimationEndListener)
        // true loads and loops the guide animation; false stops playback and loads the idle delete
        // icon at progress 0.
        if (isStart) {
            isPlayDel = true
            mLottieDel.repeatCount = LottieDrawable.INFINITE
            mLottieDel.imageAssetsFolder = "guide_del/images"
            mLottieDel.setAnimation("guide_del/prev_guide_del.json")
            mLottieDel.playAnimation()
        } else {
            isPlayDel = false
            mLottieDel.repeatCount = 0
            mLottieDel.cancelAnimation()
            mLottieDel.imageAssetsFolder = "delete/images"
            mLottieDel.setAnimation("delete/prev_delete.json")
            mLottieDel.progress = 0F
        }
    }


    private fun scrollNext(position: Int) {
        // Called after the adapter has removed an item. An empty adapter closes the screen.
        // Otherwise the same index now holds the following item. For example, with 3 items and
        // index 2 deleted, the count drops to 2, 2 > 2 is false, and no page is set.
        if (position == -1) {
            return
        }
        if (mAdapter.itemCount == 0) {
            finish()
            return
        }
        if (mAdapter.itemCount > position) {
            mViewPager.setCurrentItem(position)
        }
    }

    /**
     * 播放删除结束动画，结束后恢复删除图标
     */
    internal fun tryPlayAnimationEnd() {
        // repeatCount 0 plays the end animation once; the listener added afterwards calls
        // playDelAnimation(false) when it ends.
        mLottieDel.repeatCount = 0
        mLottieDel.imageAssetsFolder = "delete_end/images"
        mLottieDel.setAnimation("delete_end/delete_end_play.json")
        mLottieDel.playAnimation()
        mLottieDel.addAnimatorListener(tryAnimationEndListener)
    }

    override fun onBackPressed() {
        // When hideGuide returns false, the back press is consumed and the activity stays open.
        if (!mGuideView.hideGuide()) {
            return
        }
        super.onBackPressed()
    }

    private val adapterListener by lazy {
        object : ImageViewerAdapterListener {
            override fun onDrag(
                viewHolder: RecyclerView.ViewHolder,
                photoView: View,
                fraction: Float,
            ) {
                // At or beyond PhotoImageView.DISMISS_FRACTION the guide animation is started
                // once; dropping back below it restores the idle icon once.
                if (fraction >= PhotoImageView.DISMISS_FRACTION) {
                    if (!isPlayDel) {
                        playDelAnimation(true)
                    }
                } else {
                    if (isPlayDel) {
                        playDelAnimation(false)
                    }
                }
            }

            override fun onRelease(viewHolder: RecyclerView.ViewHolder, photoView: View) {
                // The end animation starts at once; the dismiss transition and the deletion are
                // posted 100 ms later on photoView.
                tryPlayAnimationEnd()
                photoView.postDelayed({
                    TransitionEndHelper.end(findViewById(R.id.prev_view), viewHolder) { //缩放消失执行的逻辑
                        //移除数据并通知适配器
                        deleteItem(mViewPager.currentItem)
                        NPHelper.click("picture_page", "homepage_pic_browsepic_delete","首页-图片清理-查看图片-滑动删除");
                    }
                }, 100)

            }

            override fun onRestore(
                viewHolder: RecyclerView.ViewHolder,
                photoView: View,
                fraction: Float,
            ) {
            }
        }
    }


    internal fun deleteItem(position: Int) {
        // A null item makes this a no-op. The path is read before the adapter removes the item.
        // File removal is skipped when the path is null or empty, but the item still leaves the
        // adapter.
        val item = mAdapter.getItem(position)
        item?.let {
            val path = item.filePath

            mAdapter.deleteItem(position)

            scrollNext(position)
            if (path == null || path.isEmpty()) {
                return
            }
            // The entity comes from list at the same index as the adapter position.
            FileManager.removeFile(list?.get(position))

        }
    }

    /**
     * tryPlay 动画结束监听
     */
    val tryAnimationEndListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // playDelAnimation(false) also detaches this listener, so each end animation triggers it
        // at most once.
        override fun onAnimationEnd(animation: Animator) {
            playDelAnimation(false)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

}
