/*
 * Shows a two-page swipeable onboarding pager whose tip texts come from the resources JSON, each
 * key falling back to a built-in English default. The anonymous adapter inflates one tip layout
 * per position, wires its buttons and stores each page's GifPlayerView in gifViewsArray by
 * position. The page-change listener reads that array so that only the selected page's animation
 * plays. The first page's next button scrolls to page 1, while its skip button and the second
 * page's button both call finishAction.
 */
package com.zalviria.sdk.sdkless.views

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalviria.sdk.R
import com.zalviria.sdk.customviews.GifPlayerView
import org.json.JSONObject

class TaskOnboardingView(context: Context, resources: JSONObject, finishAction: () -> Unit) : ViewPager(context) {
	private val myAdapter: PagerAdapter
	/**
	 * Indexed by page position, 0 or 1. A slot stays null until that page is inflated and is
	 * overwritten each time the page is inflated again, which the listener's safe call tolerates.
	 */
	internal val gifViewsArray = arrayOfNulls<GifPlayerView>(2)

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The position is read before the adapter is reassigned, because assigning the adapter
		// rebuilds the pages and resets the pager's position; the saved index is then restored
		// without animation.
		val currentItem = getCurrentItem()
		adapter = myAdapter
		setCurrentItem(currentItem, false)
	}

	init {
		setBackgroundColor(Color.TRANSPARENT)
		
		myAdapter = object : PagerAdapter() {
			override fun getCount(): Int {
				return 2
			}
			
			override fun isViewFromObject(view: View, obj: Any): Boolean {
				// instantiateItem returns the inflated page view itself as the key, so a page
				// matches its key by identity.
				return view == obj
			}

			override fun instantiateItem(container: ViewGroup, position: Int): Any {
				val layoutResID = if (position == 0) R.layout.sdkless_onboarding_tip1 else R.layout.sdkless_onboarding_tip2
				val view = inflate(context, layoutResID, null)

				if (position == 0) {
					val titleTextView = view.findViewById<TextView>(R.id.sdkless_onboarding_tip1_title_text)
					titleTextView.text = resources.optString("txt_sdkless_onboarding_step_one_title", "Tap the icon to review the task instructions or to move on")

					gifViewsArray[0] = view.findViewById<GifPlayerView>(R.id.sdkless_onboarding_tip1_gif_view)

					val nextTipButton = view.findViewById<Button>(R.id.sdkless_onboarding_tip1_next_button)
					nextTipButton.text = resources.optString("txt_sdkless_onboarding_step_one_pr_btn", "Next tip")
					nextTipButton.setOnClickListener { setCurrentItem(1, true) }

					val skipButton = view.findViewById<Button>(R.id.sdkless_onboarding_tip1_skip_button)
					skipButton.text = resources.optString("txt_sdkless_onboarding_step_one_sec_btn", "Skip")
					skipButton.setOnClickListener { finishAction.invoke() }
				} else {
					val titleTextView = view.findViewById<TextView>(R.id.sdkless_onboarding_tip2_title_text)
					titleTextView.text = resources.optString("txt_sdkless_onboarding_step_two_title", "You can also move or drag the icon anywhere on the screen")

					gifViewsArray[1] = view.findViewById<GifPlayerView>(R.id.sdkless_onboarding_tip2_gif_view)

					val gotItButton = view.findViewById<Button>(R.id.sdkless_onboarding_tip2_next_button)
					gotItButton.text = resources.optString("txt_sdkless_onboarding_step_two_btn", "Got it!")
					gotItButton.setOnClickListener { finishAction.invoke() }
				}
				
				container.addView(view)
				return view
			}

			override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
				container.removeView(obj as? View)
			}
		}

		addOnPageChangeListener(object : OnPageChangeListener {
			override fun onPageSelected(position: Int) {
				for ((index, gifPlayerView) in gifViewsArray.withIndex()) {
					gifPlayerView?.setPlaying(index == position)
				}
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
			override fun onPageScrollStateChanged(state: Int) {}
		})
		adapter = myAdapter
	}
}
