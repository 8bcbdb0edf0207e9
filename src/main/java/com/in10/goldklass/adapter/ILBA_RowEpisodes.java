/*
 * Shows one rail of content items in a RecyclerView, where every row uses one layout chosen by the
 * rail's display type (read, watch, listen, play, win, ads, loading or genre). The constructor
 * copies the items and a visible count. getItemCount and getItemViewType decide how many rows
 * appear and which layout each gets. onCreateViewHolder inflates that layout, ViewHolder looks up
 * only the views for that type, and onBindViewHolder sizes them from the screen width and fills
 * them. Taps come back through onClick, which uses the position stored in the view's tag and,
 * after a 300 ms debounce, hands read, watch and listen items to the click callback set with
 * setClick.
 */
package com.in10.goldklass.adapter;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.in10.goldklass.R;
import com.in10.goldklass.data.model.contentdetail.ContentData;
import com.in10.goldklass.getset.GetSetHomeList;
import com.in10.goldklass.ui.clevertap.ScreenNames;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a single rail. The adapter itself is the click listener for most views, so onClick
 * relies on each clicked view carrying its adapter position as an Integer tag set during binding.
 */
@SuppressLint("NotifyDataSetChanged")
public class ILBA_RowEpisodes extends RecyclerView.Adapter<ILBA_RowEpisodes.ViewHolder> implements View.OnClickListener {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder, ViewHolder
     * and onBindViewHolder. play and win share one layout and one holder type.
     */
    private static final int watch = 0;
    private static final int read = 1;
    private static final int listen = 2;
    private static final int smallads = 3;
    private static final int bigads = 4;
    private static final int play = 5;
    private static final int win = 6;
    private static final int loading = 7;
    private static final int genre = 8;
    /**
     * Minimum gap in milliseconds between two redirections; handleRedirection drops a tap that
     * arrives sooner.
     */
    private final long CLICK_TIME_INTERVAL = 300;
    private ILBA_RowAny.OnItemClickI onItemClickI;
    private ILBA_RowAny.OnItemClickDownload onItemClickDownload;
    private String displayType;
    /**
     * railName is passed to the click callback with every redirected item; it stays empty unless
     * isRecosense is called.
     */
    private String displayTitle = "", railName = "";
    private String from = "";
    private ArrayList<ContentData> listContent;
    /**
     * Starts at construction time rather than zero, so a tap within 300 ms of creating the adapter
     * is ignored too.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private Context context;
    /**
     * Number of rows shown. It is kept apart from the list size, so it must never exceed
     * listContent.size(), because onBindViewHolder reads listContent by position.
     */
    int listcount;
    private GetSetHomeList getSetHomeList;
    private boolean isEpisodeAll = false, isRecosense = false, isVertical = false, isViewAll = false;

    /**
     * Copies the given items into a list owned by the adapter, so later changes to the caller's
     * list are not seen here; a null list throws.
     */
    public ILBA_RowEpisodes(Context context, String displayType, List<ContentData> listContent, String displayTitle,
                            boolean isVertical, GetSetHomeList getSetHomeList, int listcount) {
        this.context = context;
        this.displayType = displayType;
        this.listcount = listcount;
        this.listContent = new ArrayList<>(listContent);
        // A title ending in "&" marks a view-all rail: "Top Picks&" sets isViewAll and keeps "Top
        // Picks", the text before the first "&".
        if (displayTitle.endsWith("&")) {
            isViewAll = true;
            this.displayTitle = displayTitle.split("&")[0];
        } else {
            this.displayTitle = displayTitle;
        }
        this.isVertical = isVertical;
        this.getSetHomeList = getSetHomeList;
    }

    /**
     * from selects the size ratios in onBindViewHolder and, when it is "home", replaces
     * displayTitle on the first redirection. isAllEpissode makes watch rows label items by their
     * content order.
     */
    public void setFrom(String from, boolean isAllEpissode) {
        this.from = from;
        this.isEpisodeAll = isAllEpissode;
    }

    /**
     * Stores the rail name that handleRedirection passes to the click callback with each item.
     */
    public void isRecosense(String railName) {
        this.isRecosense = true;
        this.railName = railName;
    }

    public void setClick(ILBA_RowAny.OnItemClickI onItemClickI) {
        this.onItemClickI = onItemClickI;
    }

    public void setDownloadClick(ILBA_RowAny.OnItemClickDownload onItemClickDownload) {
        this.onItemClickDownload = onItemClickDownload;
    }

    /**
     * Appends to the adapter's own copy without notifying or changing listcount, so the new items
     * only appear after showEpisodes is called with a larger count.
     */
    public void setData(List<ContentData> listContentM) {
        this.listContent.addAll(listContentM);
    }

    /**
     * Inflates the layout for the view type and tags the holder with the type whose views it must
     * look up. Any unknown type gets the watch layout, matching the fallback in getItemViewType.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case read:
                view = inflater.inflate(R.layout.item_read, parent, false);
                return new ViewHolder(view, read);

            case watch:
                view = inflater.inflate(R.layout.item_episodes_watch, parent, false);
                return new ViewHolder(view, watch);

            case listen:
                view = inflater.inflate(R.layout.item_listen, parent, false);
                return new ViewHolder(view, listen);
            case smallads:
                view = inflater.inflate(R.layout.item_small_ads, parent, false);
                return new ViewHolder(view, smallads);
            case bigads:
                view = inflater.inflate(R.layout.item_big_ads, parent, false);
                return new ViewHolder(view, bigads);
            // Play and win rows share item_play and are built as play holders, so binding both
            // reads rlPlayAnyP and ivBannerAnyP.
            case play:
            case win:
                view = inflater.inflate(R.layout.item_play, parent, false);
                return new ViewHolder(view, play);
            case loading:
                view = inflater.inflate(R.layout.item_loading, parent, false);
                return new ViewHolder(view, loading);
            case genre:
                view = inflater.inflate(R.layout.genreimagelayout, parent, false);
                return new ViewHolder(view, genre);
            default:
                view = inflater.inflate(R.layout.item_episodes_watch, parent, false);
                return new ViewHolder(view, watch);
        }
    }

    /**
     * Sizes and fills one row from listContent at the given position. The holder only has views
     * for its own type, so the branch taken must match the type it was created with. The context
     * must be an Activity, since the window manager is read from it for screen metrics.
     */
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // An empty list binds nothing, leaving the recycled row as it was.
        if (listContent != null && listContent.size() > 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            try {
                // In landscape the height is taken as the base width, so sizes come from the
                // shorter screen side and rows keep the same size after rotation.
                switch (context.getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        width = metrics.heightPixels;
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        width = metrics.widthPixels;
                        break;
                    case Configuration.ORIENTATION_SQUARE:
                        width = metrics.widthPixels;
                        break;
                    case Configuration.ORIENTATION_UNDEFINED:
                        width = metrics.widthPixels;
                        break;
                    default:
                        width = metrics.widthPixels;
                        break;
                }
            } catch (Exception e) {
                width = metrics.widthPixels;
                e.printStackTrace();
            }
            // Throws if position is not below the list size, which is why listcount must not
            // exceed the number of items held.
            ContentData contentData = listContent.get(position);
            // A fresh options object per bind, so a placeholder or corner transform set for one
            // row never carries over to the next.
            RequestOptions options = new RequestOptions();
            switch (type) {
                case read:
                    // read
                    if (from.equalsIgnoreCase(ScreenNames.Episode.toString())) {
                        // On a 1080 px wide screen the Episode tile is 1080/2.05 → 527 px wide and
                        // 1080/1.41 → 766 px tall; elsewhere it is 1080/2.5 = 432 by 1080/1.72 →
                        // 628.
                        holder.rlReadAnyR.getLayoutParams().width = (int) Math.round((width) / (2.05));
                        holder.rlReadAnyR.getLayoutParams().height = (int) Math.round((width) / (1.41));
                    } else {
                        holder.rlReadAnyR.getLayoutParams().width = (int) Math.round(((width)) / (2.5));
                        holder.rlReadAnyR.getLayoutParams().height = (int) Math.round(((width)) / (1.72));
                    }
                    {
                        // Label choice, first match wins: a My List rail or a "show" item shows
                        // the content type; a child count equal to "" hides the label; anything
                        // else, a null child count included, shows the child count.
                        if ((displayTitle != null && displayTitle.equalsIgnoreCase(context.getResources().getString(R.string.mylist)))) {
                            holder.tvTypeAnyR.setText(contentData.getContent_type());
                            holder.tvTypeAnyR.setVisibility(View.VISIBLE);
                        } else if (contentData.getContent_type()!=null && contentData.getContent_type().equalsIgnoreCase("show")) {
                            holder.tvTypeAnyR.setText(contentData.getContent_type());
                            holder.tvTypeAnyR.setVisibility(View.VISIBLE);
                        } else if (contentData.getChild_count() != null && contentData.getChild_count().equalsIgnoreCase("")) {
                            holder.tvTypeAnyR.setText(contentData.getChild_count());
                            holder.tvTypeAnyR.setVisibility(View.GONE);
                        } else {
                            holder.tvTypeAnyR.setText(contentData.getChild_count());
                            holder.tvTypeAnyR.setVisibility(View.VISIBLE);
                        }
                        options = options
                                .placeholder(R.mipmap.placeholder_read)
                                .error(R.mipmap.placeholder_read);
                    }
                    // Rounds the corners by 10 px, applied after the placeholder so it affects the
                    // loaded image.
                    options = options.transform(new RoundedCorners(10));
                    try {
                        Glide.with(context)
                                .load(contentData.getCover_image())
                                .transition(withCrossFade())
                                .apply(options)
                                .into(holder.ivBannerAnyR);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The premium badge stays hidden for every read row.
                    holder.ivPremR.setVisibility(View.GONE);

                    contentData.getFree_premium().booleanValue();

                    // Both the tile and the popup icon carry the position tag that onClick uses to
                    // look up the item.
                    holder.rlReadAnyR.setOnClickListener(this);
                    holder.rlReadAnyR.setTag(position);
                    holder.ivPopupR.setOnClickListener(this);
                    holder.ivPopupR.setTag(position);
                    // Consumes long presses so they trigger nothing else.
                    holder.rlReadAnyR.setOnLongClickListener(v -> {
                        return true;
                    });

                    break;
                case play:
                case win:
                    //play
                    if (from.equalsIgnoreCase(ScreenNames.Play.toString()) || from.equalsIgnoreCase(ScreenNames.Episode.toString())) {
                        // Square tile: on a 1080 px screen it is 527 px on the Play and Episode
                        // screens, otherwise 1080/2.65 → 408 px.
                        holder.rlPlayAnyP.getLayoutParams().width = (int) Math.round((width) / (2.05));
                        holder.rlPlayAnyP.getLayoutParams().height = (int) Math.round((width) / (2.05));
                    } else {
                        holder.rlPlayAnyP.getLayoutParams().width = (int) Math.round((width) / (2.65));
                        holder.rlPlayAnyP.getLayoutParams().height = (int) Math.round((width) / (2.65));
                    }
                    {
                        options = options
                                .placeholder(R.mipmap.placeholder_listen)
                                .error(R.mipmap.placeholder_listen);
                    }
                    options = options.transform(new RoundedCorners(10));
                    try {
                        Glide.with(context)
                                .load(contentData.getCover_image())
                                .transition(withCrossFade())
                                .apply(options)
                                .into(holder.ivBannerAnyP);
                        holder.ivPremP.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.rlPlayAnyP.setOnClickListener(this);
                    holder.rlPlayAnyP.setTag(position);
                    holder.rlPlayAnyP.setOnLongClickListener(v -> {
                        return true;
                    });
                    break;
                // Watch rows show the title, a duration text, a progress bar, an optional ranking
                // image and a download button.
                case watch:
                    //watch
                    holder.episodeNo.setText(contentData.getTitle());
                    if (contentData.getDuration() != null) {
                        // Duration becomes whole seconds: 0 clears the text, 45 shows "45 sec",
                        // and 60 or more goes to minutes.
                        long duration = contentData.getDuration().intValue();
                        if (duration == 0) {
                            holder.tvTime.setText("");
                        } else if (duration < 60) {
                            holder.tvTime.setText(duration + " sec");
                        } else {
                            // Minutes are rounded to the nearest whole minute: 150 s and 179 s
                            // both show "3 min".
                            int minutes = Math.round((float) duration / 60);
                            String durationString = minutes + " min";
                            holder.tvTime.setText(durationString);
                        }
                        // userDurationProgress ends at 100 whether or not a user duration is
                        // present.
                        if (contentData.getUser_duration() != null) {

                            if (contentData.getUser_duration().doubleValue() != 0.0) {
                                holder.userDurationProgress.setProgress(100);
                            }else {
                                holder.userDurationProgress.setProgress(100);
                            }
                        }else {

                            holder.userDurationProgress.setProgress(100);
                        }
                    }

                    // Education and stepapp items get no popup icon. For other items a vertical
                    // rail also adds the read placeholder and rounded corners; a horizontal one
                    // loads with no placeholder.
                    if (contentData.getContent_type() != null && (contentData.getContent_type().equalsIgnoreCase("Education") || contentData.getContent_type().equalsIgnoreCase("stepapp"))) {
                        holder.ivPopupW.setVisibility(View.GONE);
                    } else {
                        holder.ivPopupW.setVisibility(View.VISIBLE);
                        if (isVertical) {
                            options = options
                                    .placeholder(R.mipmap.placeholder_read)
                                    .error(R.mipmap.placeholder_read);
                            options = options.transform(new RoundedCorners(10));
                        }

                    }

                    // Any exception in this block lands in the catch, which shows the raw content
                    // type as the label. An example is a null content order when an episode is
                    // labelled on a rail with an empty title.
                    try {
                        holder.ivPremW.setVisibility(View.GONE);
                        holder.prDuration.setVisibility(View.GONE);

                        contentData.getFree_premium().booleanValue();

                        if (isVertical) {
                            Glide.with(context)
                                    .load(contentData.getCover_image().getMedium())
                                    .transition(withCrossFade())
                                    .apply(options)
                                    .into(holder.ivBannerAnyW);
                        } else {
                            Glide.with(context)
                                    .load(contentData.getCover_image().getMedium())
                                    .transition(withCrossFade())
                                    .apply(options)
                                    .into(holder.ivBannerAnyW);
                        }

                        // The content order can arrive as a decimal such as "3.0"; parsing and
                        // truncating gives labels like "Episode 3".
                        Object content_order = contentData.getContent_order();
                        if (content_order != null && isEpisodeAll) {
                            holder.tvTypeAnyW.setText(contentData.getContent_type() + " " + (int) Double.parseDouble(content_order.toString()));
                        } else if ((contentData.getContent_type().equalsIgnoreCase("show") || contentData.getContent_type().equalsIgnoreCase("season")) && !displayTitle.equalsIgnoreCase(context.getResources().getString(R.string.mylist))) {
                            // Shows and seasons outside My List show their child count as the
                            // label.
                            holder.tvTypeAnyW.setText(contentData.getChild_count());
                        } else if ((contentData.getContent_type().equalsIgnoreCase("episode") || contentData.getContent_type().equalsIgnoreCase("video")) && !displayTitle.equalsIgnoreCase(context.getResources().getString(R.string.mylist))) {

                            // The exact, case-sensitive title "LIVE TV" hides both the label and
                            // the popup for episodes and videos.
                            if (displayTitle.equals("LIVE TV")) {
                                holder.tvTypeAnyW.setVisibility(View.GONE);
                                holder.ivPopupW.setVisibility(View.GONE);
                            } else {
                                if (displayTitle.equals("")) {
                                    holder.tvTypeAnyW.setText(contentData.getContent_type() + " " + (int) Double.parseDouble(content_order.toString()));
                                } else {
                                    holder.tvTypeAnyW.setText(contentData.getContent_type());
                                }
                            }
                        }

                        // set user duration progress
                        if (contentData.getUser_duration() != null && contentData.getUser_duration().doubleValue() != 0.0 && contentData.getDuration() != null && !contentData.getDuration().equals("")) {
                            // Progress is the watched share in percent. For 90 s watched of 300 s,
                            // 90 × 100 / 300 gives 30, using integer division. It is shown only
                            // when a non-zero user duration exists.
                            int duration = (int) Double.parseDouble(contentData.getDuration().toString());
                            holder.prDuration.setProgress((int) (contentData.getUser_duration().doubleValue() * 100) / duration);
                            holder.prDuration.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        holder.tvTypeAnyW.setText(contentData.getContent_type());
                        e.printStackTrace();
                    }


                    // Ranking images appear only when the home list is a spotlight of display type
                    // "trending"; getSetHomeList must not be null here.
                    if (getSetHomeList.isSpotlightType() &&
                            getSetHomeList.getSpotlightDisplaytype() != null &&
                            getSetHomeList.getSpotlightDisplaytype().equalsIgnoreCase("trending")) {
                        // Default number image size on a 1080 px screen: 108 by 180 px.
                        holder.ivNumber.getLayoutParams().width = (int) Math.round(((width)) / (10.0));
                        holder.ivNumber.getLayoutParams().height = (int) Math.round(((width)) / (6.0));

                        String url = "";
                        // Positions 0 to 9 take trending images 1 to 10. Position 0 is drawn
                        // smaller, at 98 by 160 px on a 1080 px screen.
                        switch (position) {
                            case 0:
                                holder.ivNumber.getLayoutParams().width = (int) Math.round(((width)) / (11.0));
                                holder.ivNumber.getLayoutParams().height = (int) Math.round(((width)) / (6.75));
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg1();
                                break;
                            case 1:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg2();
                                break;
                            case 2:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg3();
                                break;
                            case 3:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg4();
                                break;
                            case 4:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg5();
                                break;
                            case 5:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg6();
                                break;
                            case 6:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg7();
                                break;
                            case 7:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg8();
                                break;
                            case 8:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg9();
                                break;
                            case 9:
                                // Position 9 is widened to 1080/6.5 → 166 px, keeping the 180 px
                                // height.
                                holder.ivNumber.getLayoutParams().width = (int) Math.round(((width)) / (6.5));
                                holder.ivNumber.getLayoutParams().height = (int) Math.round(((width)) / (6.0));
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg10();
                                break;
                            // Positions past 9 reuse the first trending image.
                            default:
                                url = getSetHomeList.getSpotlightTrendingImages().getTrendingImg1();
                                break;
                        }
                        holder.ivNumber.setVisibility(View.VISIBLE);
                        Glide.with(context)
                                .load(url)
                                .transition(withCrossFade())
                                .into(holder.ivNumber);

                    } else {
                        holder.ivNumber.setVisibility(View.GONE);
                    }

                    holder.rlWatchAnyW.setOnClickListener(this);
                    // Captures this row's item when it is bound; setDownloadClick must have been
                    // called before a download tap, because the callback is used without a null
                    // check.
                    holder.ivDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickDownload.clickDownload(contentData, "download");
                        }
                    });
                    holder.ivPopupW.setOnClickListener(this);
                    holder.rlWatchAnyW.setTag(position);
                    holder.ivPopupW.setTag(position);
                    holder.rlWatchAnyW.setOnLongClickListener(v -> {
                        return true;
                    });
                    break;
                case listen:

                    // listen
                    if (from.equalsIgnoreCase(ScreenNames.Episode.toString())) {
                        // Listen tiles are square: 527 px on the Episode screen and 1080/2.3 → 470
                        // px elsewhere, for a 1080 px screen.
                        holder.rlListenAnyL.getLayoutParams().width = (int) Math.round((width) / (2.05));
                        holder.rlListenAnyL.getLayoutParams().height = (int) Math.round((width) / (2.05));
                    } else {
                        holder.rlListenAnyL.getLayoutParams().width = (int) Math.round((width) / (2.3));
                        holder.rlListenAnyL.getLayoutParams().height = (int) Math.round((width) / (2.3));
                    }
                    {
                        options = options
                                .placeholder(R.mipmap.placeholder_listen)
                                .error(R.mipmap.placeholder_listen);
                    }
                    options = options.transform(new RoundedCorners(10));
                    try {
                        // Listen and watch rows load the medium cover size; read and play rows
                        // pass the cover object itself to Glide.
                        Glide.with(context)
                                .load(contentData.getCover_image().getMedium())
                                .transition(withCrossFade())
                                .apply(options)
                                .into(holder.ivBannerAnyL);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    contentData.getFree_premium().booleanValue();

                    holder.rlListenAnyL.setOnClickListener(this);
                    holder.rlListenAnyL.setTag(position);
                    holder.ivPopupL.setOnClickListener(this);
                    holder.ivPopupL.setTag(position);
                    holder.rlListenAnyL.setOnLongClickListener(v -> {
                        return true;
                    });

                    break;
                // Genre tiles always use the real screen width, even in landscape, and do not use
                // the orientation-adjusted width. On a 1080 px screen they are 360 px wide with a
                // 360 px tall image.
                case genre: {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int screenWidth = displayMetrics.widthPixels;
                    ViewGroup.LayoutParams lp = holder.rlCatalogueSL.getLayoutParams();
                    lp.width = (int) Math.round((screenWidth) / (3.0));
                    holder.imageView.getLayoutParams().height = (int) Math.round((screenWidth) / (3.0));
                    Glide.with(context)
                            .load(contentData.getThumbnail())
                            .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(14)))
                            .transition(withCrossFade())
                            .into(holder.imageView);
                    // Capitalises the first letter of the slug, so "comedy" becomes "Comedy"; an
                    // empty slug makes charAt(0) throw.
                    holder.textView.setText(String.valueOf(contentData.getSlug().charAt(0)).toUpperCase() + contentData.getSlug().substring(1, contentData.getSlug().length()));
                    holder.imageView.setTag(position);
                    holder.imageView.setOnClickListener(this);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Finds the item from the Integer position tag set in onBindViewHolder, then branches on the
     * id of the view that was tapped.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ContentData contentData = listContent.get(position);
        // Tiles and banners redirect. Popup icons reach the second branch, which calls the
        // callback for no type.
        switch (v.getId()) {
            case R.id.rlReadAnyR:
            case R.id.rlWatchAnyW:
            case R.id.rlPlayAnyP:
            case R.id.rlListenAnyL:
            case R.id.ivBannerAnyL:
            case R.id.ivBannerAnyP:
            case R.id.ivBannerAnyW:
            case R.id.ivBannerAnyR:
                //Click for redirection
                handleRedirection(contentData, getSetHomeList, position, context);
                break;
            case R.id.ivPopupW:
            case R.id.ivPopupR:
            case R.id.ivPopupL:
            {
                if (displayType.equalsIgnoreCase("READ")) {
                    displayTitle.equalsIgnoreCase(context.getResources().getString(R.string.mylist));
                }
            }
            break;
        }

    }

    /**
     * Debounces taps, then maps the item's asset type to a code and calls onItemClickI for read,
     * watch and listen only. Play and win map to 3 and 4, which no case handles, so nothing
     * happens for them or for an unknown asset type.
     */
    private void handleRedirection(ContentData contentData, GetSetHomeList getSetHomeList, int position, Context
            context) {
        // Two taps 200 ms apart: the second one returns early and leaves mLastClickTime unchanged,
        // so a third tap 150 ms later goes through, 350 ms after the first.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - mLastClickTime < CLICK_TIME_INTERVAL) {
            return;
        }
        mLastClickTime = currentTimeMillis;

        // Changes displayTitle itself, so later binds of this adapter compare the home title, not
        // the original one, against My List and LIVE TV.
        if (from.equals("home"))
            displayTitle = context.getString(R.string.title_home);

        // -1 stays when the item or its asset type is null, and no case handles it.
        int assetValue = -1;
        if (contentData != null && contentData.getAsset_type() != null) {
            switch (contentData.getAsset_type().toLowerCase()) {
                case "read":
                    assetValue = read;
                    break;
                case "listen":
                    assetValue = listen;
                    break;
                case "watch":
                    assetValue = watch;
                    break;
                case "win":
                    assetValue = 4;
                    break;
                case "play":
                    assetValue = 3;
                    break;

            }
        }

        switch (assetValue) {
            case read:
                // read
                if (onItemClickI != null) {
                    onItemClickI.clickObject(contentData, railName);
                }

                break;
            case watch:
                // watch
                if (onItemClickI != null) {
                    onItemClickI.clickObject(contentData, railName);
                }

                break;
            case listen:
                // listen
                if (onItemClickI != null) {
                    onItemClickI.clickObject(contentData, railName);
                }

                break;
        }
    }

    /**
     * Ad rails always show exactly one row; every other rail shows listcount rows, however many
     * items are held.
     */
    @Override
    public int getItemCount() {

        if (displayType != null && (displayType.toLowerCase().equals("ad_small") || displayType.toLowerCase().equals("ad_big"))) {
            return 1;

        } else {
            return listcount;
        }
    }

    /**
     * Sets how many rows are visible and rebinds every row. count must not exceed the number of
     * items held.
     */
    public void showEpisodes(int count) {
        listcount = count;
        notifyDataSetChanged();
    }

    /**
     * Every row of a rail gets the same type, taken from displayType case-insensitively, so
     * displayType must not be null here.
     */
    @Override
    public int getItemViewType(int position) {
        switch (displayType.toLowerCase()) {
            case "read":
                return read;
            case "listen":
                return listen;
            case "watch":
                return watch;
            case "play":
                return play;
            case "win":
                return win;
            case "ad_small":
                return smallads;
            case "ad_big":
                return bigads;
            case "loading":
                return loading;
            case "genre":
                return genre;
        }
        // Unknown display types get the watch layout.
        return watch;
    }

    /**
     * Holds view references for a single row type; fields for other types stay null, so
     * onBindViewHolder may only touch the views of the type the holder was built with.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivBannerAnyR;
        private RelativeLayout rlReadAnyR;
        private ImageView ivPremR, ivPopupR;
        private TextView tvTypeAnyR;

        private RelativeLayout rlListenAnyL;

        private ImageView ivBannerAnyL, ivPremL;
        private ImageView ivPopupL;

        private TextView tvTypeAnyL;

        private ImageView ivBannerAnyW;
        private RelativeLayout rlWatchAnyW;
        private LinearLayout llEduccationTreyW;
        private ImageView ivPremW, ivPopupW, ivDownload;
        private TextView tvTypeAnyW;
        private ImageView ivNumber;
        private ProgressBar prDuration;

        private TextView tvRemoveAd;
        private LinearLayout adViewF;
        private AdView adViewG;
        private TextView tvRemoveAdB;
        private LinearLayout adViewFB;
        private AdView adViewGB;
        private TextView tvlessonW;
        private RelativeLayout rlPlayAnyP;
        private ImageView ivBannerAnyP, ivPremP;
        private TextView episodeNo;
        private TextView tvTime;
        private ProgressBar progressBar;
        private ProgressBar userDurationProgress;
        private ImageView imageView;
        private TextView textView;
        public ConstraintLayout rlCatalogueSL;


        ViewHolder(View itemView, int type) {
            super(itemView);
            // Only the ids in the layout for this type are looked up. Several cases have no break,
            // so later lookups also run.
            switch (type) {
                case read:
                    //read
                    ivBannerAnyR = (ImageView) itemView.findViewById(R.id.ivBannerAnyR);
                    rlReadAnyR = (RelativeLayout) itemView.findViewById(R.id.rlReadAnyR);
                    ivPremR = (ImageView) itemView.findViewById(R.id.ivPremR);
                    ivPopupR = (ImageView) itemView.findViewById(R.id.ivPopupR);
                    tvTypeAnyR = (TextView) itemView.findViewById(R.id.tvTypeAnyR);
                    break;
                case watch:
                    //watch
                    llEduccationTreyW = (LinearLayout) itemView.findViewById(R.id.llEduccationTreyW);
                    ivBannerAnyW = (ImageView) itemView.findViewById(R.id.ivBannerAnyW);
                    rlWatchAnyW = (RelativeLayout) itemView.findViewById(R.id.rlWatchAnyW);
                    tvTypeAnyW = (TextView) itemView.findViewById(R.id.tvTypeAnyW);
                    ivPremW = (ImageView) itemView.findViewById(R.id.ivPremW);
                    ivPopupW = (ImageView) itemView.findViewById(R.id.ivPopupW);
                    ivDownload = (ImageView) itemView.findViewById(R.id.ivDownload);
                    ivNumber = (ImageView) itemView.findViewById(R.id.ivNumber);
                    prDuration = (ProgressBar) itemView.findViewById(R.id.prDuration);
                    episodeNo = (TextView) itemView.findViewById(R.id.episodeNo);
                    tvTime = (TextView) itemView.findViewById(R.id.tvTime);
                    tvlessonW = (TextView) itemView.findViewById(R.id.tvlessonW);
                    userDurationProgress = itemView.findViewById(R.id.userDurationProgress);
                    break;
                case listen:
                    //listen
                    rlListenAnyL = (RelativeLayout) itemView.findViewById(R.id.rlListenAnyL);
                    ivBannerAnyL = (ImageView) itemView.findViewById(R.id.ivBannerAnyL);
                    ivPremL = (ImageView) itemView.findViewById(R.id.ivPremL);
                    ivPopupL = (ImageView) itemView.findViewById(R.id.ivPopupL);
                    tvTypeAnyL = (TextView) itemView.findViewById(R.id.tvTypeAnyL);
                    break;
                // Small ad holders have no break here, so they continue into the big ad, play and
                // loading lookups before stopping.
                case smallads:
                    //smalladd
                    tvRemoveAd = (TextView) itemView.findViewById(R.id.tvRemoveAd);
                    adViewG = (AdView) itemView.findViewById(R.id.adViewG);
                    adViewF = (LinearLayout) itemView.findViewById(R.id.adViewF);
                // Big ad holders continue into the play and loading lookups.
                case bigads:
                    //bigadd
                    tvRemoveAdB = itemView.findViewById(R.id.tvRemoveAdB);
                    adViewFB = (LinearLayout) itemView.findViewById(R.id.adViewFB);
                    adViewGB = (AdView) itemView.findViewById(R.id.adViewGB);
                // Play and win holders continue into the loading lookup and stop after the
                // progress bar.
                case play:
                case win:
                    //play
                    rlPlayAnyP = (RelativeLayout) itemView.findViewById(R.id.rlPlayAnyP);
                    ivBannerAnyP = (ImageView) itemView.findViewById(R.id.ivBannerAnyP);
                    ivPremP = (ImageView) itemView.findViewById(R.id.ivPremP);
                case loading:
                    //loading
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
                    break;
                // Genre tiles find their image, slug text and the container whose width
                // onBindViewHolder sets.
                case genre:
                    //genre
                    imageView = (ImageView) itemView.findViewById(R.id.ivsimpleimage1);
                    textView = (TextView) itemView.findViewById(R.id.text_idslug);
                    rlCatalogueSL = (ConstraintLayout) itemView.findViewById(R.id.rlCatalogueSL);
                    break;
            }
        }
    }
}
