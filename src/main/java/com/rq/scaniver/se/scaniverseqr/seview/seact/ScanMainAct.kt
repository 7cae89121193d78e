/*
 * Hosts three tab fragments in one container and switches between them by hiding and showing
 * rather than replacing, so fragments once added stay added. onCreate clears any restored
 * fragments, shows the first tab and attaches MainClickListener to the three tab layouts with
 * indexes 0, 1 and 2. Each setTab…Selected method toggles its header views and, when selected,
 * sets the status bar colour and calls showFragment. Permission results pass through
 * EasyPermissions into the callbacks below, and onResume can switch tabs when
 * ScanCache.switchTwoFrag is set.
 */
package com.rq.scaniver.se.scaniverseqr.seview.seact

import app.scan.album.MainClickListener
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.ui.binding.ProfileBinding
import com.rq.scaniver.se.scaniverseqr.R
import com.rq.scaniver.se.scaniverseqr.secache.ScanCache
import app.ads2.HomeFragment
import app.ads2.ScanCaptureFragment
import app.ads2.ScanFragment
import app.ads2.OpenScanAlbumAction
import app.util.ScanHelper
import androidx.core.content.ContextCompat
import android.os.Bundle
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Scan main view.
 */
class ScanMainAct : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * The fragment currently shown in fl_container; null until the first showFragment call.
     */
    private var currentFragment: Fragment? = null
    private val binding: ProfileBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.eexxr_yvpb, null, false)
        // Id of the required view looked up last, reported when it is missing.
        var missingId = R.id.fl_container
        // Same pattern as the other lookups: a failed findViewById leaves missingId on that view
        // and falls through to the throw; iv_top_bg is checked but not kept.
        run {
            val container = rootView.findViewById<FrameLayout>(R.id.fl_container) ?: return@run
            missingId = R.id.iv_top_bg
            rootView.findViewById<ImageView>(R.id.iv_top_bg) ?: return@run
            missingId = R.id.im_info_avatar
            val infoAvatar = rootView.findViewById<ImageView>(R.id.im_info_avatar) ?: return@run
            missingId = R.id.im_info_badge
            val infoBadge = rootView.findViewById<ImageView>(R.id.im_info_badge) ?: return@run
            missingId = R.id.layout_info_icon
            val infoLayout = rootView.findViewById<LinearLayout>(R.id.layout_info_icon) ?: return@run
            missingId = R.id.tv_info_bio
            val infoBio = rootView.findViewById<TextView>(R.id.tv_info_bio) ?: return@run
            missingId = R.id.im_actions_cover
            val actionsCover = rootView.findViewById<ImageView>(R.id.im_actions_cover) ?: return@run
            missingId = R.id.im_actions_share
            val actionsShare = rootView.findViewById<ImageView>(R.id.im_actions_share) ?: return@run
            missingId = R.id.layout_actions
            val actionsLayout = rootView.findViewById<LinearLayout>(R.id.layout_actions) ?: return@run
            missingId = R.id.tv_actions_name
            val actionsName = rootView.findViewById<TextView>(R.id.tv_actions_name) ?: return@run
            missingId = R.id.im_stats_item
            val statsItem = rootView.findViewById<ImageView>(R.id.im_stats_item) ?: return@run
            missingId = R.id.im_stats_menu
            val statsMenu = rootView.findViewById<ImageView>(R.id.im_stats_menu) ?: return@run
            missingId = R.id.layout_stats
            val statsLayout = rootView.findViewById<LinearLayout>(R.id.layout_stats) ?: return@run
            missingId = R.id.tv_stats
            val statsText = rootView.findViewById<TextView>(R.id.tv_stats) ?: return@run
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return@lazy ProfileBinding(
                rootView as ConstraintLayout,
                container,
                infoAvatar,
                infoBadge,
                infoLayout,
                infoBio,
                actionsCover,
                actionsShare,
                actionsLayout,
                actionsName,
                statsItem,
                statsMenu,
                statsLayout,
                statsText
            )
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // Fragments shown by the tabs.
    private val tabOneFragment = HomeFragment()
    private val tabTwoFragment = ScanCaptureFragment()
    private val tabThreeFragment = ScanFragment()

    /**
     * Adds the target on its first showing and only shows it later, hiding the current fragment in
     * the same transaction; commit runs asynchronously. Example: Home current and ScanFragment
     * never added gives hide Home, add ScanFragment; switching back gives hide ScanFragment, show
     * Home. If the target is already current, neither branch matches, the transaction is never
     * committed and nothing changes.
     */
    fun showFragment(targetFragment: Fragment) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        when {
            currentFragment != null && currentFragment != targetFragment -> {
                // The new fragment has not been added yet, it will be added,
                // otherwise it will be displayed
              if (!targetFragment.isAdded) {
                  // Hide current fragments
                  transaction.hide(currentFragment!!)
                  transaction.add(R.id.fl_container, targetFragment)
                  transaction.commit()
              } else {
                  transaction.hide(currentFragment!!)
                  transaction.show(targetFragment)
                  transaction.commit()
              }
                // Record as the current fragment
                currentFragment = targetFragment
            }
            // First call: there is nothing to hide, so the target is simply added or shown.
            currentFragment == null -> {
                // Record as the current fragment
                currentFragment = targetFragment
                if (!targetFragment.isAdded) {
                    transaction.add(R.id.fl_container, targetFragment)
                    transaction.commit()
                } else {
                    transaction.show(targetFragment)
                    transaction.commit()
                }
            }
        }
    }

    /**
     * Deselecting only flips the three views back; the status bar and the fragment are left to
     * whichever tab is selected next.
     */
    fun setTabOneSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.apply {
                iconImage.isVisible = true
                bioText.isVisible = true

                badgeImage.isVisible = false
                // Status bar color.
                window.statusBarColor =
                    ContextCompat.getColor(this@ScanMainAct, R.color.rq_orange_ad_back_text)
            }
            showFragment(tabTwoFragment)
        } else {
            binding.apply {
                iconImage.isVisible = false
                bioText.isVisible = false
                badgeImage.isVisible = true
            }
        }
    }

    /**
     * Same toggle as the first tab for the second header group, with a white status bar.
     */
    fun setTabTwoSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.apply {
                coverImage.isVisible = true
                nameText.isVisible = true

                avatarImage.isVisible = false
                // Status bar color.
                window.statusBarColor =
                    ContextCompat.getColor(this@ScanMainAct, R.color.rq_white_bg)
            }
            showFragment(tabOneFragment)
        } else {
            binding.apply {
                coverImage.isVisible = false
                nameText.isVisible = false
                avatarImage.isVisible = true
            }
        }
    }

    /**
     * Same toggle for the third header group, also with a white status bar.
     */
    fun setTabThreeSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.apply {
                shareIcon.isVisible = true
                statsText.isVisible = true

                menuIcon.isVisible = false
                // Status bar color.
                window.statusBarColor =
                    ContextCompat.getColor(this@ScanMainAct, R.color.rq_white_bg)
            }
            showFragment(tabThreeFragment)
        } else {
            binding.apply {
                shareIcon.isVisible = false
                statsText.isVisible = false
                menuIcon.isVisible = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Tab fragments restored after a recreation are removed; this activity adds its own instances.
        supportFragmentManager.run { fragments.forEach { beginTransaction().remove(it).commitNow() } }
        // The removals above finished synchronously through commitNow and currentFragment starts
        // null, so this adds the first fragment into an empty container.
        showFragment(tabOneFragment)    // Default tab.
        binding.apply {
            // The index given to MainClickListener tells the tabs apart; onResume triggers index 1
            // through performClick.
            infoLayout.setOnClickListener(MainClickListener(this@ScanMainAct, 0))
            actionsLayout.setOnClickListener(MainClickListener(this@ScanMainAct, 1))
            statsLayout.setOnClickListener(MainClickListener(this@ScanMainAct, 2))
        }
    }

    /**
     * Forwarding to EasyPermissions lets it call onPermissionsGranted or onPermissionsDenied on
     * this activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog opens only if a permission is permanently denied; any other denial
        // does nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The scan tab's album button asks with request code 8200; once the album permissions are
        // all granted, the album opens as it does from SeFragTwoAct.
        if (requestCode == 8200) ScanHelper.makePermissionForAlbum(false, this, OpenScanAlbumAction(this))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the click so the switch happens once per time it is set;
        // performClick runs the actionsLayout listener just as a tap would.
        if (ScanCache.switchTwoFrag) {
            ScanCache.switchTwoFrag = false
            binding.actionsLayout.performClick()
        }
    }
}
