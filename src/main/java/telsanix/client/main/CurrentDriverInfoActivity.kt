package telsanix.client.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The driver's card in an activity of its own (its Close finishes the host activity): the intent's extras are its arguments. */
class CurrentDriverInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, CurrentDriverInfoFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
