// Stand-in for com.airbnb.mvrx.launcher.MavericksLauncherActivity (mavericks-launcher, not served
// by any registry), the internal tool that lists the app's Mavericks screens and their mocks. The
// stand-in lists the activities the app declares in its manifest and opens the one tapped.
package com.airbnb.mvrx.launcher

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

class MavericksLauncherActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activities = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            .activities.orEmpty()
            .map { it.name }
            .filter { it != javaClass.name }
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@MavericksLauncherActivity, android.R.layout.simple_list_item_1, activities)
            setOnItemClickListener { _, _, position, _ ->
                startActivity(Intent().setClassName(packageName, activities[position]))
            }
        })
    }

    companion object {
        @JvmStatic
        fun show(context: Context) {
            context.startActivity(
                Intent(context, MavericksLauncherActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
