package com.example.module_order_details.mvp.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The waiting-for-payment screen that WaitPayComponent injects; it has no content yet.
 */
public class WaitPayActivity extends AppCompatActivity {
}
