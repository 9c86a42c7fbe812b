package com.jallenia.startover_lib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen of the startover library: its ads go through a StartoverAdBridgeDelegate bound at creation. */
abstract class StartoverBaseActivity :
    AppCompatActivity(), StartoverAdBridgeInterface by StartoverAdBridgeDelegate() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindAdBridgeDelegate(this)
    }
}
