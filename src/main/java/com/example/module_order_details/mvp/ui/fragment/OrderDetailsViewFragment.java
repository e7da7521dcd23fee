package com.example.module_order_details.mvp.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * The order list page that OrderDetailsViewComponent injects; it has no content yet.
 */
public class OrderDetailsViewFragment extends Fragment {
}
