/*
 * Screen for writing a new idea: it tints the status bar, inflates the view binding, wires the
 * back icon to finish the activity and keeps a live character counter under the text box. onCreate
 * must inflate the binding before initViews runs, because every view access goes through the
 * non-null binding getter.
 */
package com.ixvirex.mjpet.book.idea

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.mjpet.databinding.ActivityReleaseIdeaBinding
import com.ixvirex.mjpet.utils.StatusBarUtils

class ReleaseIdeaActivity : AppCompatActivity() {

    private var _binding: ActivityReleaseIdeaBinding?=null
    /**
     * Throws NullPointerException if used before _binding is assigned in onCreate.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F1F1F6"))
        // Must run before initViews, which reads views through binding.
        _binding = ActivityReleaseIdeaBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val viewModel = ViewModelProvider(this)[IdeaViewModel::class.java]
        initViews()
        initData()
    }

    private fun initData() {

    }


    private fun initViews() {


        binding.backIcon.setOnClickListener {
            finish()
        }
        binding.content.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Shows the typed length against the 3000 character limit
                val length=binding.content.text.toString().length
                // After typing 12 characters the counter reads "12/3000".
                binding.numText.text="$length/3000"
            }
        })

    }


}
