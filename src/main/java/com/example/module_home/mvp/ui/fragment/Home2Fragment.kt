package com.example.module_home.mvp.ui.fragment

import android.support.v4.app.Fragment

/**
 * The second home page that Home2Component injects; nothing creates it yet and it has no content.
 */
class Home2Fragment : Fragment()
