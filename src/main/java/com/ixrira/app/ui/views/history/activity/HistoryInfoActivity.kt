/*
 * Shows the explanation of the chart mode passed through start. onCreate takes the mode from the
 * intent. readInfo parses the whole asset file into a map of entries keyed by mode name and picks
 * one. bind fills the title, its color, the description and one accordion per prompt and content
 * pair. When no entry is found, the layout stays unfilled apart from the back button.
 */
package com.ixrira.app.ui.views.history.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.accordion.AccordionView
import com.ixrira.app.R
import com.ixrira.app.domain.model.HistoryInfo
import com.ixrira.app.ui.custom.HistoryChartView
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The explanation of one chart mode: title, description and one accordion per prompt, read from
 * the content file in the assets.
 */
class HistoryInfoActivity : AppCompatActivity() {

    private val moshi: Moshi by lazy { HistoryInfoActivityKoinProvider(this, null, null).invoke() as Moshi }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_info)
        findViewById<TextView>(R.id.btnHistoryInfoBack)!!.setOnClickListener(HistoryInfoActivityBackClickListener(this))
        // A missing extra, or one that is not a ChartMode, falls back to TRAINING.
        val mode = intent.getSerializableExtra(EXTRA_MODE) as? HistoryChartView.ChartMode ?: HistoryChartView.ChartMode.TRAINING
        readInfo(mode)?.let { bind(it) }
    }

    private fun readInfo(mode: HistoryChartView.ChartMode): HistoryInfo? {
        // Every mode other than CALM and FOCUS, TRAINING included, reads the training entry.
        val key = when (mode) {
            HistoryChartView.ChartMode.CALM -> "calm"
            HistoryChartView.ChartMode.FOCUS -> "focus"
            else -> "training"
        }
        val json = assets.open(CONTENT_FILE).bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(Map::class.java, String::class.java, HistoryInfo::class.java)
        // The entire file is parsed on each call. A null document or a key absent from it yields
        // null, and onCreate then binds nothing.
        return moshi.adapter<Map<String, HistoryInfo>>(type).fromJson(json)?.get(key)
    }

    private fun bind(info: HistoryInfo) {
        findViewById<TextView>(R.id.txtHistoryInfoTitle)!!.text = info.titleValue
        findViewById<TextView>(R.id.txtHistoryInfoDescription)!!.text = info.descriptionValue
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on text it does not recognise.
        findViewById<TextView>(R.id.txtHistoryInfoTitle)!!.setTextColor(Color.parseColor(info.colorHexValue))
        val container = findViewById<LinearLayout>(R.id.containerHistoryInfo)!!
        // zip stops at the shorter list: 3 prompts with 2 contents give 2 accordions, each holding
        // one prompt and content pair.
        info.promptList.zip(info.contentList).forEach { prompt ->
            container.addView(AccordionView(this).apply { data = prompt })
        }
    }

    companion object {
        private const val EXTRA_MODE = "chart_mode"
        private const val CONTENT_FILE = "history_info.json"

        fun start(context: Context, mode: HistoryChartView.ChartMode) {
            context.startActivity(Intent(context, HistoryInfoActivity::class.java).putExtra(EXTRA_MODE, mode))
        }
    }
}
