/*
 * Shows a user's collected functions in one of three row layouts, chosen by the adapter-wide
 * viewType field rather than per item. onCreateViewHolder maps that type to a FunCollectViewHolder
 * with a fixed type of 0, 1 or 2. onBindViewHolder fills each row according to its holder's type,
 * loads images with Glide and wires the click listeners. Clicks flow back out through the callback
 * field: open, rename and remove requests reach the FunCollectActions behind it, either directly
 * or through the holder's handleClick.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hjq.shape.view.ShapeImageView;
import com.drasavel.math.R;
import com.drasavel.math.bean.FunCollectBean;
import com.drasavel.math.bean.FunDetailBean;
import com.lihang.ShadowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.databinding.InviteCodeInputDialogBinding;
import app.icon.FunIcons;
import app.image.loader.AppContextHolder;
import app.ui.binding.ItemFunCollectBinding;
import app.util.DensityUtils;
import views.ViewFinder;

public final class FunCollectAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    /**
     * Returned for every position, so all rows share one layout. Values 0 and 2 pick their own
     * layouts, and any other value gets the type 1 layout. Rows already on screen keep their old
     * holders until the adapter is notified.
     */
    public int viewType;
    /**
     * Receives every action from the rows; while it is null, taps do nothing.
     */
    public FunCollectCallback callback;

    public FunCollectAdapter(ArrayList items) {
        this.items = items;
    }

    /**
     * Copies the given list into the adapter's own list. When the caller passes the adapter's own
     * list, the clear is skipped, because clearing would empty that list before the copy and leave
     * no rows; the refresh is still sent.
     */
    public void setItems(ArrayList datas) {
        if (this.items != datas) {
            this.items.clear();
            this.items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FunBaseViewHolder vh = (FunBaseViewHolder) holder;

        final FunCollectBean item = (FunCollectBean) this.items.get(position);
        // Marks the final row for the callback: with 5 items, only position 4 gets true.
        boolean isLast = position == (this.getItemCount() - 1);

        FunCollectViewHolder funHolder = (FunCollectViewHolder) vh;
        // No row image uses the disk cache or the memory cache, so each bind decodes the image
        // again from its source.
        DiskCacheStrategy options = DiskCacheStrategy.NONE;
        FunCollectAdapter adapter = funHolder.adapter;

        // Holders are created per type in onCreateViewHolder, so a row only ever runs its own
        // branch here.
        switch (funHolder.viewType) {
            case 0: {
                ItemFunCollectBinding binding = (ItemFunCollectBinding) funHolder.binding;
                // This layout hides the update and delete areas; taps go to the holder's
                // handleClick instead.
                binding.deleteLayout.setVisibility(View.GONE);
                binding.updateLayout.setVisibility(View.GONE);

                binding.nameText.setText(item.getName());
                FunDetailBean detail = item.getData();
                String type = detail != null ? detail.getTypeStr() : null;
                binding.typeText.setText(type);

                // A recycled row drops the previous item's image, so a row that loads none shows
                // the empty card.
                Glide.with(AppContextHolder.getContext().getApplicationContext()).clear(binding.funImage);
                FunDetailBean detail1 = item.getData();
                // Items whose detail type is "collect" load a saved image file. Other items use
                // the icon FunIcons gives for their detail, and a row with no detail, or no icon,
                // keeps the cleared empty card.
                boolean hasGlsl = Objects.equals(detail1 != null ? detail1.getType() : null, "collect");

                if (hasGlsl == true) {
                    String glsl = item.getImgAbsPath2();
                    boolean isGlslEmpty = glsl == null || glsl.length() == 0;
                    // An item saved without an image keeps the placeholder; its click listeners
                    // below are still set.
                    if (!isGlslEmpty) {
                        File file = new File(glsl);
                        Glide.with(AppContextHolder.getContext().getApplicationContext())
                                .asDrawable()
                                .load(file)
                                .diskCacheStrategy(options)
                                .skipMemoryCache(true)
                                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8.0f)))
                                .into((ShapeImageView) binding.funImage);
                    }
                } else {
                    FunDetailBean detail2 = item.getData();
                    if (detail2 != null) {
                        Number drawable = FunIcons.iconOf(detail2);
                        if (drawable != null) {
                            int resId = drawable.intValue();
                            Glide.with(AppContextHolder.getContext().getApplicationContext())
                                    .asDrawable()
                                    .load(resId)
                                    .diskCacheStrategy(options)
                                    .skipMemoryCache(true)
                                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8.0f)))
                                    .into((ShapeImageView) binding.funImage);
                        }
                    }
                }

                // Both the image area and the whole row lead to handleClick, which checks login
                // and membership before opening the item.
                binding.funLayout.setOnClickListener(new FunItemClickListener(funHolder, item, position, isLast, 0));
                binding.root.setOnClickListener(new FunItemClickListener(funHolder, item, position, isLast, 1));
            }
            break;
            case 1: {
                ItemFunCollectBinding binding = (ItemFunCollectBinding) funHolder.binding;
                binding.nameText.setText(item.getName());

                String timeStr = "";
                // Items saved less than 6000 ms ago show the text_fun_time_one_min string; for
                // example, a time 3000 ms old gives that string, and a time in the future also
                // counts as recent. A time of 0 is far older, so it falls to the next test and
                // leaves the text empty.
                if (System.currentTimeMillis() - item.getTime() < 6000L) {
                    timeStr = AppContextHolder.getContext().getString(R.string.text_fun_time_one_min);
                } else if (item.getTime() != 0L) {
                    // Older times are printed in an English locale as year-month-day
                    // hours:minutes, so the format does not follow the device language.
                    timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(item.getTime());
                }
                binding.typeText.setText(timeStr);
                try {
                    // The path reaches Glide as a string with no clear beforehand, and any
                    // exception thrown here is only logged, so the listeners below are still set.
                    Glide.with(AppContextHolder.getContext().getApplicationContext())
                            .load(item.getImgAbsPath2())
                            .diskCacheStrategy(options)
                            .skipMemoryCache(true)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8.0f)))
                            .into((ShapeImageView) binding.funImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Kind 1 opens the rename dialog and kind 2 removes the item. The row and image
                // areas go straight to openCollectItem, without the login check that handleClick
                // performs.
                binding.updateLayout.setOnClickListener(new FunActionClickListener(adapter, item, 1));
                binding.deleteLayout.setOnClickListener(new FunActionClickListener(adapter, item, 2));
                binding.root.setOnClickListener(new FunTimeClickListener(adapter, item, position, isLast, 0));
                binding.funLayout.setOnClickListener(new FunTimeClickListener(adapter, item, position, isLast, 1));
            }
            break;
            default: {
                InviteCodeInputDialogBinding binding = (InviteCodeInputDialogBinding) funHolder.binding;
                binding.nameText.setText(item.getName());

                String timeStr2 = "";
                if (System.currentTimeMillis() - item.getTime() < 6000L) {
                    timeStr2 = AppContextHolder.getContext().getString(R.string.text_fun_time_one_min);
                } else if (item.getTime() != 0L) {
                    timeStr2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(item.getTime());
                }
                binding.timeText.setText(timeStr2);
                try {
                    // A null path makes the File constructor throw; the catch shows the layout's
                    // demo image in place of a recycled row's image and keeps binding going, so the
                    // listeners are still set.
                    File file = new File(item.getImgAbsPath2());
                    Glide.with(AppContextHolder.getContext().getApplicationContext())
                            .asDrawable()
                            .load(file)
                            .diskCacheStrategy(options)
                            .skipMemoryCache(true)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(8.0f)))
                            .into((ShapeImageView) binding.funImage);
                } catch (Exception e) {
                    Glide.with(AppContextHolder.getContext().getApplicationContext()).clear(binding.funImage);
                    binding.funImage.setImageResource(R.drawable.ic_fun_demo);
                    e.printStackTrace();
                }
                // The row and the second image go through handleClick, where this type 2 holder
                // checks for a stored user token; the third image removes the item.
                binding.rootLayout.setOnClickListener(new FunCollectClickListener(funHolder, item, position, isLast, 0));
                binding.siv2.setOnClickListener(new FunCollectClickListener(funHolder, item, position, isLast, 1));
                binding.siv3.setOnClickListener(new FunActionClickListener(adapter, item, 0));
            }
            break;
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        FunCollectViewHolder holder;
        ItemFunCollectBinding binding;

        // Types 0 and 2 get their own holders, and every other value, such as 1, gets the shared
        // layout with holder type 1.
        switch (viewType) {
            case 0: {
                Context context = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                binding = ItemFunCollectBinding.inflate(inflater, viewGroup);
                holder = new FunCollectViewHolder(this, binding, 0);
            }
            break;
            case 2: {
                Context context2 = viewGroup.getContext();
                View view = LayoutInflater.from(context2).inflate(R.layout.item_fun_collect_p, viewGroup, false);
                // missingId is moved to each ID just before that view is looked up, so when a view
                // is absent the nested checks fall through holding its ID; a layout without
                // siv_fun, for example, throws naming siv_fun.
                int missingId = R.id.iv_collect;
                ImageView collectIcon = (ImageView) ViewFinder.findChildView(R.id.iv_collect, view);
                if (collectIcon != null) {
                    missingId = R.id.siv_collect;
                    ShadowLayout collectLayout = (ShadowLayout) ViewFinder.findChildView(R.id.siv_collect, view);
                    if (collectLayout != null) {
                        missingId = R.id.siv_fun;
                        ShapeImageView funImage = (ShapeImageView) ViewFinder.findChildView(R.id.siv_fun, view);
                        if (funImage != null) {
                            missingId = R.id.sl_fun;
                            ShadowLayout funLayout = (ShadowLayout) ViewFinder.findChildView(R.id.sl_fun, view);
                            if (funLayout != null) {
                                missingId = R.id.tv_name;
                                TextView nameText = (TextView) ViewFinder.findChildView(R.id.tv_name, view);
                                if (nameText != null) {
                                    missingId = R.id.tv_time;
                                    TextView timeText = (TextView) ViewFinder.findChildView(R.id.tv_time, view);
                                    if (timeText != null) {
                                        // The binding keeps the six children found above, so
                                        // binding a row needs no further lookups.
                                        InviteCodeInputDialogBinding binding2 = new InviteCodeInputDialogBinding((ConstraintLayout) view,
                                                collectIcon, collectLayout, funImage, funLayout, nameText, timeText);
                                        return new FunCollectViewHolder(this, binding2);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                Context context3 = viewGroup.getContext();
                LayoutInflater inflater3 = LayoutInflater.from(context3);
                binding = ItemFunCollectBinding.inflate(inflater3, viewGroup);
                holder = new FunCollectViewHolder(this, binding, 1);
            }
            break;
        }

        return holder;
    }
}
