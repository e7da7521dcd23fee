package com.example.module_order_details.mvp.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The order-details screen of route /OrderDetails/OrderDetailsActivity; it has no content yet.
 */
public class OrderDetailsActivity extends AppCompatActivity {
}
