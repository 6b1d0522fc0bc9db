/*
 * Settings screen with one switch for personalised recommendations. setupViews styles the toolbar
 * for day or night mode and restores the switch from the BAIDU_PERSONAL_RECOM preference, which
 * defaults to off. It then attaches a listener that keeps the preference and NovelSettings
 * updated.
 */
package com.ixvirex.mjpet.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.baidu.searchbox.novelcoreinterface.NovelSettings
import com.ixvirex.mjpet.databinding.PersonalRecommandBinding
import com.ixvirex.mjpet.ui.base.BaseTitleActivity
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.ixvirex.mjpet.utils.ThemeUtils
import com.rlxs.android.reader.R

class PersonalRecoActivity : BaseTitleActivity() {
    private lateinit var binding : PersonalRecommandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalRecommandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {
        if (!ThemeUtils.isNightMode(this)) {
            setToolbarBackgroundColor(Color.parseColor("#F1F1F6"))
        } else {
            setToolbarBackgroundColor(Color.parseColor("#000000"))
        }
        // The status bar gets the light colour in both modes, while the toolbar above turns black
        // in night mode.
        StatusBarUtils.setColorNoTranslucent(this, Color.parseColor("#F1F1F6"))
        title = getString(R.string.title_personal_reco)

        val isChecked = PrefsUtils.getInstance().getBoolean("BAIDU_PERSONAL_RECOM", false)
        // Setting the restored state before attaching the listener means this initial assignment
        // writes nothing back and does not call NovelSettings.
        binding.settingRecoSwitch.isChecked = isChecked

        // Each toggle is saved to preferences and then passed straight to
        // NovelSettings.setRecommendSwitch, so the saved value and that call stay in step.
        binding.settingRecoSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("PersonalReco", "isChecked: $isChecked")
            PrefsUtils.getInstance().putBoolean("BAIDU_PERSONAL_RECOM", isChecked)
            NovelSettings.setRecommendSwitch(isChecked)
        }
    }
}
