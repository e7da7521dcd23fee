/*
 * Binds order rows to one of two layouts and fills in each row's status text, image, price, count
 * and buttons according to its item type. Tapping a row opens the goods detail screen, except for
 * unpaid rows, where the tap opens the pay screen. On rows waiting for use, the use button parses
 * the row's product attributes from JSON and opens one of four dialogs, chosen by subTitle. The
 * count entered in the dialog goes to the presenter with a callback, and on success the callback
 * lowers the row's quantity or drops the row. Cancelled and completed rows reorder through the pay
 * screen, and the labels on waiting rows' buttons come from the presenter.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.pingliu.R;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ClassificationChildBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.OrderDetailsViewBean;
import me.jessyan.armscomponent.pingliu.mvp.model.entity.ProductAttrBean;
import me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.presenter.OrderDetailsViewPresenter;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUseCheckClientDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUseDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUsePhoneDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.MemberUseWeiBoDialog;
import me.jessyan.armscomponent.pingliu.mvp.ui.widget.ZFTipDialog;

/**
 * The adapter holds the fragment's order rows; each row's getItemType picks the layout registered
 * in the constructor, and convert fills that layout.
 */
public class OrderDetailsViewAdapter extends BaseMultiItemQuickAdapter<OrderDetailsViewBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Cast to Activity whenever a use or pay dialog is built, so the adapter must be given an
     * Activity context for those buttons to work.
     */
    private Context mContext;
    private AppComponent mAppComponent;
    /**
     * Taken once from the app component found through the context and reused for every row's
     * picture.
     */
    private ImageLoader mImageLoader;
    /**
     * Pay-method dialog, built on the first showZFDialog call and kept for later calls.
     */
    private ZFTipDialog zfDialg;
    /**
     * Supplies the labels on waiting rows' buttons and runs the use and pay-info requests.
     */
    private OrderDetailsViewPresenter orderDetailsViewPresenter;

    public OrderDetailsViewAdapter(List<OrderDetailsViewBean.DataBean.ListBean> data, Context context, OrderDetailsViewPresenter orderDetailsViewPresenter) {
        super(data);
        // Item types 0 to 7 each get a layout: type 3 uses the used-item layout and all others
        // share the wait-use layout. For types 1, 2, 4 and 5, convert only fills the order number
        // and the row tap.
        addItemType(0, R.layout.order_details_wait_use_item);//等待支付
        addItemType(6, R.layout.order_details_wait_use_item);//等待使用
        addItemType(7, R.layout.order_details_wait_use_item);//已取消
        addItemType(1, R.layout.order_details_wait_use_item);
        addItemType(2, R.layout.order_details_wait_use_item);
        addItemType(3, R.layout.order_details_used_item);//已完成
        addItemType(4, R.layout.order_details_wait_use_item);
        addItemType(5, R.layout.order_details_wait_use_item);
        this.mContext = context;
        // Resolved from the context once here, not on every bind.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(context);
        mImageLoader = mAppComponent.imageLoader();
        this.orderDetailsViewPresenter = orderDetailsViewPresenter;
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound. Every listener is therefore
     * set again for the current item, replacing the one left by the previous row.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsViewBean.DataBean.ListBean item) {
        // Default row tap for every type: it copies the product fields into a
        // ClassificationChildBean, turns it into JSON with GsonUtils and routes to the goods
        // detail screen under the subjectStr key. The type 0 branch below replaces this listener.
        helper.getView(R.id.item_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassificationChildBean.DataBean dataBean = new ClassificationChildBean.DataBean();
                dataBean.setPic(item.getPic());
                dataBean.setName(item.getName());
                dataBean.setPromotionPrice(item.getPromotionPrice());
                dataBean.setProductSn(item.getProductSn());
                dataBean.setOriginalPrice(item.getOriginalPrice());
                // The detail bean's id is the product id, not an id of the order row.
                dataBean.setId(item.getProductId());
                dataBean.setSale(item.getSale());
                dataBean.setUnit(item.getUnit());
                ARouter.getInstance().build("/home/GoodsDetailActivity").withString("subjectStr", GsonUtils.toJson(dataBean)).navigation();
            }
        });
        helper.setText(R.id.order_id, "订单编号：" + item.getOrderSn());
        if (item.getItemType() == 6) {
            helper.setText(R.id.tip, "等待使用");
            ImageView imageView = helper.getView(R.id.image);
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(item.getPic()).placeholder(R.drawable.public_item_empty_icon).imageView(imageView).build());
            helper.setText(R.id.title, item.getName());
            helper.setText(R.id.price, "¥" + item.getProductPrice());
            helper.setText(R.id.number, "×" + item.getProductQuantity());

            // A null or empty T2 label hides the transfer button; otherwise the button is shown
            // with that label. Visibility is set in both cases, so a recycled holder never keeps
            // another row's state.
            if (TextUtils.isEmpty(orderDetailsViewPresenter.getT2())) {
                helper.getView(R.id.transfer_btn).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.transfer_btn).setVisibility(View.VISIBLE);
                helper.setText(R.id.transfer_btn, orderDetailsViewPresenter.getT2());
            }
            // The use button's label on waiting rows is the presenter's T3 value.
            helper.setText(R.id.use_btn, orderDetailsViewPresenter.getT3());

            helper.getView(R.id.use_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Product attributes arrive as a JSON array string and are parsed on each
                    // click. Every dialog path reads the type name from element 0 and the duration
                    // from element 1, so the array needs at least two entries.
                    List<ProductAttrBean> productAttrBeans = new Gson().fromJson(item.getProductAttr(), new TypeToken<List<ProductAttrBean>>() {
                    }.getType());
                    // subTitle chooses the dialog: "0" phone, "1" QQ, "2" client check, "3"
                    // Weibo. Any other value makes the use button do nothing.
                    if ("0".equals(item.getSubTitle())) {
                        // The phone dialog is filled with the row's agreement text and link, name,
                        // type, duration, total amount and remaining quantity, and it is shown
                        // before its listener is set.
                        MemberUsePhoneDialog memberUseDialog = new MemberUsePhoneDialog((Activity) mContext)
                                .setContent(item.getServiceAgreement(), item.getServiceAgreementUrl(),
                                        item.getName(), productAttrBeans.get(0).getTypeName(),
                                        productAttrBeans.get(1).getDuration(),
                                        item.getAllAmount(), item.getProductQuantity());
                        memberUseDialog.showDialog2();
                        memberUseDialog.setOnClickListener(new MemberUsePhoneDialog.OnClickListener() {
                            @Override
                            public void onClick(String num) {
                                // typeText joins the type name and duration with five spaces and
                                // appends the count. For example, type "A", duration "B" and num
                                // "2" give A     B     使用数量：2件.
                                String typeText = productAttrBeans.get(0).getTypeName() + "     " +
                                        productAttrBeans.get(1).getDuration() + "     使用数量：" + num + "件";
                                // Only the phone path passes neither a QQ number, a client type nor a
                                // Weibo value. It sends just the count.
                                orderDetailsViewPresenter.use_immediately(item.getName(), typeText, null, item.getOmsOrderId(),
                                        item.getOtherTlatformsId(), item.getProductId(), null, num, null, new OnCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                // num is the count typed in the dialog, as text, and
                                                // is parsed here. With quantity 5 and num "2" the
                                                // difference 3 is above zero, so the row stays with
                                                // quantity 3; with num "5" the difference is 0 and
                                                // the row is removed.
                                                if ((item.getProductQuantity() - Integer.parseInt(num)) > 0) {
                                                    item.setProductQuantity(item.getProductQuantity() - Integer.parseInt(num));
                                                    // The lowered quantity is redrawn in the row's ×
                                                    // count and is also the remaining amount the next
                                                    // dialog is given.
                                                    notifyDataSetChanged();
                                                } else {
                                                    // The row goes by its item, not by the holder's
                                                    // position: the holder may have been rebound to
                                                    // another row or detached by now.
                                                    getData().remove(item);
                                                    // Removing a row shifts every later position, so the
                                                    // whole list is refreshed.
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                            }
                        });
                    } else if ("1".equals(item.getSubTitle())) {
                        // QQ path: unlike the phone path, the listener is set before the dialog is
                        // shown, and the callback closes the dialog before sending the request.
                        MemberUseDialog memberUseDialog = new MemberUseDialog((Activity) mContext)
                                .setContent(item.getServiceAgreement(), item.getServiceAgreementUrl(),
                                        item.getName(), productAttrBeans.get(0).getTypeName(),
                                        productAttrBeans.get(1).getDuration(),
                                        item.getAllAmount(), item.getProductQuantity());
                        memberUseDialog.setOnClickListener(new MemberUseDialog.OnClickListener() {
                            @Override
                            public void onClick(String num, String qq) {
                                // Closed as soon as the count and QQ number come back, before the
                                // use request starts.
                                memberUseDialog.dismissDialog2();
                                String typeText = productAttrBeans.get(0).getTypeName() + "     " +
                                        productAttrBeans.get(1).getDuration() + "     使用数量：" + num + "件";
                                // Here the QQ number entered in the dialog goes into the slot that the
                                // other paths leave null.
                                orderDetailsViewPresenter.use_immediately(item.getName(), typeText, null, item.getOmsOrderId(),
                                        item.getOtherTlatformsId(), item.getProductId(), qq, num, null, new OnCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                if ((item.getProductQuantity() - Integer.parseInt(num)) > 0) {
                                                    item.setProductQuantity(item.getProductQuantity() - Integer.parseInt(num));
                                                    notifyDataSetChanged();
                                                } else {
                                                    getData().remove(item);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                            }
                        });
                        memberUseDialog.showDialog2();
                    } else if ("2".equals(item.getSubTitle())) {
                        // Client-check path: this dialog alone also receives the platform title,
                        // passed ahead of the agreement text.
                        MemberUseCheckClientDialog memberUseDialog = new MemberUseCheckClientDialog((Activity) mContext)
                                .setContent(item.getPlatformTitle(), item.getServiceAgreement(), item.getServiceAgreementUrl(),
                                        item.getName(), productAttrBeans.get(0).getTypeName(),
                                        productAttrBeans.get(1).getDuration(),
                                        item.getAllAmount(), item.getProductQuantity());
                        memberUseDialog.showDialog2();
                        memberUseDialog.setOnClickListener(new MemberUseCheckClientDialog.OnClickListener() {
                            @Override
                            public void onClick(String num, int clientType) {
                                String typeText = productAttrBeans.get(0).getTypeName() + "     " +
                                        productAttrBeans.get(1).getDuration() + "     使用数量：" + num + "件";
                                // The client type is sent as a string in the third slot, which the
                                // other paths leave null.
                                orderDetailsViewPresenter.use_immediately(item.getName(), typeText, clientType + "", item.getOmsOrderId(),
                                        item.getOtherTlatformsId(), item.getProductId(), null, num, null, new OnCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                if ((item.getProductQuantity() - Integer.parseInt(num)) > 0) {
                                                    item.setProductQuantity(item.getProductQuantity() - Integer.parseInt(num));
                                                    notifyDataSetChanged();
                                                } else {
                                                    getData().remove(item);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                            }
                        });
                    } else if ("3".equals(item.getSubTitle())) {
                        // Weibo path: it follows the QQ path's order (listener first, dismiss in
                        // the callback, show last), but the entered Weibo value goes into the last
                        // slot before the callback.
                        MemberUseWeiBoDialog memberUseWeiBoDialog = new MemberUseWeiBoDialog((Activity) mContext)
                                .setContent(item.getServiceAgreement(), item.getServiceAgreementUrl(),
                                        item.getName(), productAttrBeans.get(0).getTypeName(),
                                        productAttrBeans.get(1).getDuration(),
                                        item.getAllAmount(), item.getProductQuantity());
                        memberUseWeiBoDialog.setOnClickListener(new MemberUseWeiBoDialog.OnClickListener() {
                            @Override
                            public void onClick(String num, String weibo) {
                                memberUseWeiBoDialog.dismissDialog2();
                                String typeText = productAttrBeans.get(0).getTypeName() + "     " +
                                        productAttrBeans.get(1).getDuration() + "     使用数量：" + num + "件";
                                // The Weibo value is the ninth argument, while the third and
                                // seventh stay null.
                                orderDetailsViewPresenter.use_immediately(item.getName(), typeText, null, item.getOmsOrderId(),
                                        item.getOtherTlatformsId(), item.getProductId(), null, num, weibo, new OnCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                if ((item.getProductQuantity() - Integer.parseInt(num)) > 0) {
                                                    item.setProductQuantity(item.getProductQuantity() - Integer.parseInt(num));
                                                    notifyDataSetChanged();
                                                } else {
                                                    getData().remove(item);
                                                    notifyDataSetChanged();
                                                }
                                            }
                                        });
                            }
                        });
                        memberUseWeiBoDialog.showDialog2();
                    }
                }
            });

        } else if (item.getItemType() == 0) {
            // Unpaid rows hide the transfer button with INVISIBLE, which keeps its space in the
            // layout, whereas the waiting branch uses GONE.
            helper.getView(R.id.transfer_btn).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tip, "等待付款");
            ImageView imageView = helper.getView(R.id.image);
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(item.getPic()).placeholder(R.drawable.public_item_empty_icon).imageView(imageView).build());
            helper.setText(R.id.title, item.getName());
            helper.setText(R.id.price, "¥" + item.getProductPrice());
            helper.setText(R.id.number, "×" + item.getProductQuantity());
            // Only the label is set here; the pay flow for unpaid rows starts from the row tap set
            // just below.
            helper.setText(R.id.use_btn, "去支付");

            // Replaces the goods detail tap set at the top, so tapping an unpaid row opens the pay
            // screen with the product JSON, type name, duration, order id and current quantity.
            helper.getView(R.id.item_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClassificationChildBean.DataBean dataBean = new ClassificationChildBean.DataBean();
                    dataBean.setPic(item.getPic());
                    dataBean.setName(item.getName());
                    dataBean.setPromotionPrice(item.getPromotionPrice());
                    dataBean.setProductSn(item.getProductSn());
                    dataBean.setOriginalPrice(item.getOriginalPrice());
                    dataBean.setId(item.getProductId());
                    dataBean.setSale(item.getSale());
                    dataBean.setUnit(item.getUnit());
                    List<ProductAttrBean> productAttrBeans = new Gson().fromJson(item.getProductAttr(), new TypeToken<List<ProductAttrBean>>() {
                    }.getType());
                    ARouter.getInstance().build("/home/PayActivity").withString("subjectStr", GsonUtils.toJson(dataBean)).
                            withString("typeText", productAttrBeans.get(0).getTypeName()).
                            withString("timeText", productAttrBeans.get(1).getDuration()).
                            withString("orderNo", item.getOmsOrderId()).
                            withInt("nums", item.getProductQuantity()).
                            navigation();
                }
            });
        } else if (item.getItemType() == 7) {
            // Cancelled rows show a reorder label, and their use button goes through goPayPage.
            helper.setText(R.id.tip, "已取消");
            ImageView imageView = helper.getView(R.id.image);
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(item.getPic()).placeholder(R.drawable.public_item_empty_icon).imageView(imageView).build());
            helper.setText(R.id.title, item.getName());
            helper.setText(R.id.price, "¥" + item.getProductPrice());
            helper.setText(R.id.number, "×" + item.getProductQuantity());
            helper.setText(R.id.use_btn, "再次订购");

            helper.getView(R.id.use_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goPayPage(item);
                }
            });
        } else if (item.getItemType() == 3) {
            helper.setText(R.id.tip, "已完成");
            ImageView imageView = helper.getView(R.id.image);
            mImageLoader.loadImage(mContext, CommonImageConfigImpl.builder().url(item.getPic()).placeholder(R.drawable.public_item_empty_icon).imageView(imageView).build());
            helper.setText(R.id.title, item.getName());
            helper.setText(R.id.price, "¥" + item.getProductPrice());
            helper.setText(R.id.number, "×" + item.getProductQuantity());
            // use_num is filled only for type 3, the single type bound to the used-item layout; it
            // shows how many units were used.
            helper.setText(R.id.use_num, "使用数量：" + item.getUseAmount() + "件");
            helper.setText(R.id.use_btn, "再次订购");

            helper.getView(R.id.use_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completed rows reorder the same way as cancelled ones.
                    goPayPage(item);
                }
            });
        }
    }

    /**
     * Builds the same product bean as the row tap and routes to the pay screen with the type name,
     * the duration and the row's current quantity as nums. It reads attribute elements 0 and 1, so
     * the attribute JSON needs two entries.
     */
    private void goPayPage(OrderDetailsViewBean.DataBean.ListBean item) {
        ClassificationChildBean.DataBean dataBean = new ClassificationChildBean.DataBean();
        dataBean.setPic(item.getPic());
        dataBean.setName(item.getName());
        dataBean.setPromotionPrice(item.getPromotionPrice());
        dataBean.setProductSn(item.getProductSn());
        dataBean.setOriginalPrice(item.getOriginalPrice());
        dataBean.setId(item.getProductId());
        dataBean.setSale(item.getSale());
        dataBean.setUnit(item.getUnit());
        List<ProductAttrBean> productAttrBeans = new Gson().fromJson(item.getProductAttr(), new TypeToken<List<ProductAttrBean>>() {
        }.getType());
        ARouter.getInstance().build("/home/PayActivity").withString("subjectStr", GsonUtils.toJson(dataBean)).
                withString("typeText", productAttrBeans.get(0).getTypeName()).
                withString("timeText", productAttrBeans.get(1).getDuration()).
                withInt("nums", item.getProductQuantity()).
                navigation();
    }

    /**
     * Offers a choice of pay method for the row's order: zfb asks getPayInfo with "1", and wx asks
     * with "2", each passing the row's order id.
     */
    private void showZFDialog(OrderDetailsViewBean.DataBean.ListBean item) {
        // The dialog and its listener are built on the first call only, and later calls reuse
        // them.
        if (this.zfDialg == null) {
            this.zfDialg = new ZFTipDialog((Activity) mContext);
            this.zfDialg.setClickListener(new ZFTipDialog.ClickListener() {
                @Override
                public void zfb() {
                    orderDetailsViewPresenter.getPayInfo(item.getOmsOrderId(), "1");
                }

                @Override
                public void wx() {
                    orderDetailsViewPresenter.getPayInfo(item.getOmsOrderId(), "2");
                }
            });
        }
        // Shown on every call, whether the dialog was just built or reused.
        this.zfDialg.show();
    }


    /**
     * Callback handed to use_immediately. In every dialog path, the adapter's onSuccess lowers the
     * row's quantity by the used count or removes the row, then refreshes the list.
     */
    public interface OnCallBack {
        void onSuccess();
    }
}
