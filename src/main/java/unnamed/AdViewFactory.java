/*
 * Maps an integer ad type code to a newly constructed ad view object bound to the given Context
 * and parent ViewGroup. There are two families: createFallbackAdView and its wrapper
 * createTimedAdView return AdConfig3 results, while buildAdViewByType and its wrapper createAdView
 * return TextHolder results for a separate set of codes. Before the type switch runs, each builder
 * can return a fixed layout instead: this happens when the retry flag is set and isEmptyAdData
 * finds the loader has neither image URLs nor an ad view. No method keeps state between calls;
 * each records a start time, builds the view, and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Holds only static factory methods and no fields, so nothing is cached; each call constructs a
 * new view and the caller owns the returned object.
 */
public class AdViewFactory {

    /**
     * Entry point for the AdConfig3 family. It delegates to createFallbackAdView with retry fixed
     * to true, so an ad whose loader has no images and no ad view always gets a
     * NativeNoBannerAdView here, whatever adType is. A null ad skips that check and goes straight
     * to the type switch.
     */
    public static AdConfig3 createTimedAdView(int adType, Context context, ViewGroup container, BaseAdLoader3<?> ad) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        // The wrapper's timing covers the whole inner call, including the inner method's own
        // measurement and any print it does, so the two durations overlap rather than add up.
        AdConfig3 adView = createFallbackAdView(adType, context, container, ad, true); // 调用创建方法
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can jump if the device clock changes, so
        // this difference may come out negative or inflated; it only feeds the print below.
        long duration = endTime - startTime;
        // The print runs only when the elapsed milliseconds exceed this fixed constant; the
        // comparison never changes which view is returned.
        if (duration > 1712557303325L) {
            // 打印耗时（单位：毫秒）
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Never null, since every branch of createFallbackAdView ends by returning a newly
        // constructed object.
        return adView;
    }

    /**
     * Chooses the TextHolder implementation for interaction-style codes. If retry is true and a
     * non-null ad is flagged by isEmptyAdData, it returns Style6InteractionView, the same class
     * that code 16 yields; otherwise the switch picks by adType, and unknown codes get
     * InteractionAdView. The ad argument is read only in the empty-data check, so a null ad is
     * accepted and simply bypasses that check.
     */
    public static TextHolder buildAdViewByType(
            int adType,
            Context context,
            ViewGroup container,
            BaseAdLoader3<?> ad,
            boolean retry) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();

        // The order of these tests matters: ad is checked for null before isEmptyAdData, whose
        // parameter is marked @NonNull and is dereferenced at once. With retry false the loader is
        // never inspected.
        if (retry && ad != null && isEmptyAdData(ad)) {
            // Example: adType 9 with an empty image list and a null ad view still lands here, not
            // on NewsInteractionAdView, because this check runs before the switch.
            Style6InteractionView baseAdView = new Style6InteractionView(context, container);
            // 记录结束时间
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712557303325L) {
                // 打印耗时（单位：毫秒）
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return baseAdView;
        }
        // Each case constructs its view, measures the time since method entry, and returns, so no
        // case falls through to the next. The measured span includes the empty-data check and the
        // constructor.
        switch (adType) {
            case 6:
                // Codes 6 through 9 map to four distinct classes. Codes 10 to 15 have no label in
                // this switch and so take the default branch.
                InteractionAdView2 adView1 = new InteractionAdView2(context, container);
                // 记录结束时间
                long endTime1 = System.currentTimeMillis();
                long duration1 = endTime1 - startTime;
                if (duration1 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration1 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView1;

            case 7:
                InteractionStyleView adView2 = new InteractionStyleView(context, container);
                // 记录结束时间
                long endTime2 = System.currentTimeMillis();
                long duration2 = endTime2 - startTime;
                if (duration2 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView2;

            case 8:
                NativeInteractionAdView adView3 = new NativeInteractionAdView(context, container);
                // 记录结束时间
                long endTime3 = System.currentTimeMillis();
                long duration3 = endTime3 - startTime;
                if (duration3 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView3;

            case 9:
                NewsInteractionAdView adView4 = new NewsInteractionAdView(context, container);
                // 记录结束时间
                long endTime4 = System.currentTimeMillis();
                long duration4 = endTime4 - startTime;
                if (duration4 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView4;
            // Code 16 returns the same class as the empty-data shortcut, so a caller cannot tell
            // from the type alone which path produced it.
            case 16:
                Style6InteractionView adView5 = new Style6InteractionView(context, container);
                // 记录结束时间
                long endTime5 = System.currentTimeMillis();
                long duration5 = endTime5 - startTime;
                if (duration5 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView5;
            // Codes 17 and 18 map to two distinct holder classes, NativeInteractionViewHolder and
            // its numbered variant, which share nothing in this method.
            case 17:
                NativeInteractionViewHolder adView6 = new NativeInteractionViewHolder(context, container);
                // 记录结束时间
                long endTime6 = System.currentTimeMillis();
                long duration6 = endTime6 - startTime;
                if (duration6 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView6;
            case 18:
                NativeInteractionViewHolder2 adView7 = new NativeInteractionViewHolder2(context, container);
                // 记录结束时间
                long endTime7 = System.currentTimeMillis();
                long duration7 = endTime7 - startTime;
                if (duration7 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration7 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView7;
            // Code 19 gives VideoAdView. The loader is not consulted, so nothing here confirms
            // that the ad actually carries video.
            case 19:
                VideoAdView adView8 = new VideoAdView(context, container);
                // 记录结束时间
                long endTime8 = System.currentTimeMillis();
                long duration8 = endTime8 - startTime;
                if (duration8 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView8;
            // Code 20 builds InteractionAdView3, which is a separate class from the default
            // InteractionAdView and from code 6's InteractionAdView2.
            case 20:
                InteractionAdView3 adView9 = new InteractionAdView3(context, container);
                // 记录结束时间
                long endTime9 = System.currentTimeMillis();
                long duration9 = endTime9 - startTime;
                if (duration9 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView9;
            // Java matches case labels regardless of where default sits, so codes 25, 26, 33 and
            // 50 below are still reached. Default only catches codes that have no label, such as
            // 0, 21 or any negative value.
            default:
                InteractionAdView adView10 = new InteractionAdView(context, container);
                // 记录结束时间
                long endTime10 = System.currentTimeMillis();
                long duration10 = endTime10 - startTime;
                if (duration10 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView10;
            // Reached only for the exact code 25. It appears after default in the source but has
            // the same priority as every other label.
            case 25:
                Style9InteractionView adView11 = new Style9InteractionView(context, container);
                // 记录结束时间
                long endTime11 = System.currentTimeMillis();
                long duration11 = endTime11 - startTime;
                if (duration11 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView11;
            // As in every case, the constructor gets only the context and container; nothing from
            // the ad loader is passed in, so the returned object carries no ad data from this
            // method.
            case 26:
                InteractionStyle26View adView12 = new InteractionStyle26View(context, container);
                // 记录结束时间
                long endTime12 = System.currentTimeMillis();
                long duration12 = endTime12 - startTime;
                if (duration12 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView12;
            // Codes 33 and 50 are the highest this family handles; any other larger value, such as
            // 55, falls back to InteractionAdView.
            case 33:
                InteractionStyle33View adView13 = new InteractionStyle33View(context, container);
                // 记录结束时间
                long endTime13 = System.currentTimeMillis();
                long duration13 = endTime13 - startTime;
                if (duration13 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration13 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView13;
            case 50:
                InteractionStyle50View adView14 = new InteractionStyle50View(context, container);
                // 记录结束时间
                long endTime14 = System.currentTimeMillis();
                long duration14 = endTime14 - startTime;
                if (duration14 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView14;

        }
    }

    /**
     * Entry point for the TextHolder family, mirroring createTimedAdView. It passes retry as true,
     * so the empty-data shortcut is always active on this path, and it times the whole delegated
     * call.
     */
    public static TextHolder createAdView(int adType, Context context, ViewGroup container, BaseAdLoader3<?> ad) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        // A new object comes back on every call, because each branch of buildAdViewByType ends in
        // a constructor, so the result is never null.
        TextHolder adView = buildAdViewByType(adType, context, container, ad, true); // 调用创建方法
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303325L) {
            // 打印耗时（单位：毫秒）
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }

    // 无图片且无广告视图时视为空数据
    private static boolean isEmptyAdData(@NonNull BaseAdLoader3<?> ad) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();
        // The || short-circuits, so isEmpty is never called on a null collection. The getter is
        // called twice, so it must return the same collection both times for the test to be
        // consistent. Example: a null or empty collection sets noImages to true; one or more URLs
        // sets it to false.
        boolean noImages = ad.getImageUrls() == null || ad.getImageUrls().isEmpty();
        if (noImages) {
            // Evaluated only when there are no images. Example: no URLs but a non-null ad view
            // yields false, so the caller keeps its type-specific view.
            boolean noAdView = ad.getAdView() == null;
            // 记录结束时间
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712557303325L) {
                // 打印耗时（单位：毫秒）
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            // True only for the combination of no images and a null ad view.
            return noAdView;
        }
        // 记录结束时间
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712557303325L) {
            // 打印耗时（单位：毫秒）
            System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        // Any non-empty image collection makes the data count as non-empty, whatever getAdView
        // would return; getAdView is not called on this path.
        return false;
    }

    /**
     * Chooses the AdConfig3 implementation for native, news, banner and marquee style codes. If
     * retry is set and a non-null ad is flagged by isEmptyAdData, it returns NativeNoBannerAdView,
     * the same class as code 15; otherwise the switch decides, and unmatched codes get
     * DefaultNativeAdView. Only code 4 and the empty-data check read the loader.
     */
    public static AdConfig3 createFallbackAdView(int adType, Context context, ViewGroup container, BaseAdLoader3<?> ad, boolean retry) {
        // 记录开始时间
        long startTime = System.currentTimeMillis();

        // Same guard as in buildAdViewByType: the null test must stay first, because isEmptyAdData
        // dereferences its argument without checking it.
        if (retry && ad != null && isEmptyAdData(ad)) {
            NativeNoBannerAdView baseAdView = new NativeNoBannerAdView(context, container);
            // 记录结束时间
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712557303325L) {
                // 打印耗时（单位：毫秒）
                System.out.println(duration + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return baseAdView; // 无图广告处理
        }
        // Every case returns directly, so the order of labels in this switch has no effect on the
        // outcome. Codes 2, 5, 6 to 9, 12 and 16 to 20 have no label here and get the default
        // view.
        switch (adType) {
            // Code 3 and the single-image form of code 4 both produce NativeNewsAdView.
            case 3:
                NativeNewsAdView adView2 = new NativeNewsAdView(context, container);
                // 记录结束时间
                long endTime2 = System.currentTimeMillis();
                long duration2 = endTime2 - startTime;
                if (duration2 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView2;
            // Code 4 is the only case that depends on the loader. It checks ad for null itself,
            // because the earlier guard does not run when ad is null or retry is false.
            case 4:
                // 多张图片时使用模板视图
                if (ad != null && ad.getImageUrls() != null && ad.getImageUrls().size() > 1) {
                    // Chosen when there are at least two image URLs. Example: a list of 3 URLs
                    // picks the template, while 1 URL, an empty list or a null list drops through
                    // to the news view below.
                    NativeAdTemplate adView4 = new NativeAdTemplate(context, container);
                    // 记录结束时间
                    long endTime4 = System.currentTimeMillis();
                    long duration4 = endTime4 - startTime;
                    if (duration4 > 1712557303325L) {
                        // 打印耗时（单位：毫秒）
                        System.out.println(duration4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return adView4;
                }
                // Also reached with an empty image list when the loader still has an ad view,
                // since the shortcut above then returned false; it is reached as well whenever
                // retry is false.
                NativeNewsAdView adView5 = new NativeNewsAdView(context, container);
                // 记录结束时间
                long endTime5 = System.currentTimeMillis();
                long duration5 = endTime5 - startTime;
                if (duration5 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration5 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView5;

            // Code 1 is listed after 3 and 4, but case labels are matched by value, so this order
            // has no effect.
            case 1:
                NativeAdView adView8 = new NativeAdView(context, container);
                // 记录结束时间
                long endTime8 = System.currentTimeMillis();
                long duration8 = endTime8 - startTime;
                if (duration8 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration8 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView8;
            case 10:
                NativeAdViewHolder adView9 = new NativeAdViewHolder(context, container);
                // 记录结束时间
                long endTime9 = System.currentTimeMillis();
                long duration9 = endTime9 - startTime;
                if (duration9 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration9 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView9;
            case 11:
                NativeAdViewHolder2 adView10 = new NativeAdViewHolder2(context, container);
                // 记录结束时间
                long endTime10 = System.currentTimeMillis();
                long duration10 = endTime10 - startTime;
                if (duration10 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration10 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView10;
            case 13:
                NativeAdViewHolder3 adView11 = new NativeAdViewHolder3(context, container);
                // 记录结束时间
                long endTime11 = System.currentTimeMillis();
                long duration11 = endTime11 - startTime;
                if (duration11 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration11 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView11;
            case 14:
                NativeAdViewHolder5 adView12 = new NativeAdViewHolder5(context, container);
                // 记录结束时间
                long endTime12 = System.currentTimeMillis();
                long duration12 = endTime12 - startTime;
                if (duration12 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration12 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView12;
            // Code 15 yields the same class as the empty-data shortcut, so both paths give a
            // NativeNoBannerAdView.
            case 15:
                NativeNoBannerAdView adView14 = new NativeNoBannerAdView(context, container);
                // 记录结束时间
                long endTime14 = System.currentTimeMillis();
                long duration14 = endTime14 - startTime;
                if (duration14 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration14 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView14;
            // Every code from 34 to 49 has its own label, and each maps to a different class.
            case 34:
                NativeAdStyle6 adView15 = new NativeAdStyle6(context, container);
                // 记录结束时间
                long endTime15 = System.currentTimeMillis();
                long duration15 = endTime15 - startTime;
                if (duration15 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration15 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView15;
            case 35:
                NativeAdStyle5View adView16 = new NativeAdStyle5View(context, container);
                // 记录结束时间
                long endTime16 = System.currentTimeMillis();
                long duration16 = endTime16 - startTime;
                if (duration16 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration16 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView16;
            case 36:
                NativeAdViewHolder6 adView17 = new NativeAdViewHolder6(context, container);
                // 记录结束时间
                long endTime17 = System.currentTimeMillis();
                long duration17 = endTime17 - startTime;
                if (duration17 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration17 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView17;
            case 37:
                NativeAdViewHolder7 adView18 = new NativeAdViewHolder7(context, container);
                // 记录结束时间
                long endTime18 = System.currentTimeMillis();
                long duration18 = endTime18 - startTime;
                if (duration18 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration18 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView18;
            case 38:
                NativeAdViewHolder8 adView19 = new NativeAdViewHolder8(context, container);
                // 记录结束时间
                long endTime19 = System.currentTimeMillis();
                long duration19 = endTime19 - startTime;
                if (duration19 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration19 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView19;
            case 39:
                NativeAdViewHolder9 adView20 = new NativeAdViewHolder9(context, container);
                // 记录结束时间
                long endTime20 = System.currentTimeMillis();
                long duration20 = endTime20 - startTime;
                if (duration20 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration20 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView20;
            case 40:
                NewsAdViewHolder adView21 = new NewsAdViewHolder(context, container);
                // 记录结束时间
                long endTime21 = System.currentTimeMillis();
                long duration21 = endTime21 - startTime;
                if (duration21 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration21 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView21;
            case 41:
                NewsAdViewHolder2 adView22 = new NewsAdViewHolder2(context, container);
                // 记录结束时间
                long endTime22 = System.currentTimeMillis();
                long duration22 = endTime22 - startTime;
                if (duration22 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration22 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView22;
            case 42:
                NewsAdViewHolder3 adView23 = new NewsAdViewHolder3(context, container);
                // 记录结束时间
                long endTime23 = System.currentTimeMillis();
                long duration23 = endTime23 - startTime;
                if (duration23 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration23 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView23;
            case 43:
                NativeAdViewBinder adView24 = new NativeAdViewBinder(context, container);
                // 记录结束时间
                long endTime24 = System.currentTimeMillis();
                long duration24 = endTime24 - startTime;
                if (duration24 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration24 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView24;
            case 44:
                NativeAdStyle18 adView25 = new NativeAdStyle18(context, container);
                // 记录结束时间
                long endTime25 = System.currentTimeMillis();
                long duration25 = endTime25 - startTime;
                if (duration25 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration25 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView25;
            case 45:
                BannerAdHolder adView26 = new BannerAdHolder(context, container);
                // 记录结束时间
                long endTime26 = System.currentTimeMillis();
                long duration26 = endTime26 - startTime;
                if (duration26 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration26 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView26;
            case 46:
                NativeAdStyle20Holder adView27 = new NativeAdStyle20Holder(context, container);
                // 记录结束时间
                long endTime27 = System.currentTimeMillis();
                long duration27 = endTime27 - startTime;
                if (duration27 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration27 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView27;
            // Code 47 maps to NativeAdViewHolder4, while codes 36 to 39 map to holders 6 through
            // 9, so the numbers in class names do not follow the type codes.
            case 47:
                NativeAdViewHolder4 adView28 = new NativeAdViewHolder4(context, container);
                // 记录结束时间
                long endTime28 = System.currentTimeMillis();
                long duration28 = endTime28 - startTime;
                if (duration28 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration28 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView28;
            case 48:
                NativeAdStyle48View adView36 = new NativeAdStyle48View(context, container);
                // 记录结束时间
                long endTime36 = System.currentTimeMillis();
                long duration36 = endTime36 - startTime;
                if (duration36 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration36 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView36;
            case 49:
                NativeAdStyle49View adView37 = new NativeAdStyle49View(context, container);
                // 记录结束时间
                long endTime37 = System.currentTimeMillis();
                long duration37 = endTime37 - startTime;
                if (duration37 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration37 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView37;
            // Codes 21 to 24 use two marquee classes that take an extra integer. Codes 21 and 22
            // both build MarqueeAdView and pass 3 and 2, while codes 23 and 24 pass 2 and 3 to
            // NativeAdMarqueeHolder, so the pairing of value to code is swapped between the two
            // classes.
            case 21:
                MarqueeAdView baseAdView29 = new MarqueeAdView(context, container, 3);
                // 记录结束时间
                long endTime29 = System.currentTimeMillis();
                long duration29 = endTime29 - startTime;
                if (duration29 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration29 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return baseAdView29;
            case 22:
                // Same class as code 21, with only the third constructor argument changed, so any
                // change to MarqueeAdView affects both codes.
                MarqueeAdView adView30 = new MarqueeAdView(context, container, 2);
                // 记录结束时间
                long endTime30 = System.currentTimeMillis();
                long duration30 = endTime30 - startTime;
                if (duration30 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration30 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView30;
            case 23:
                NativeAdMarqueeHolder adView31 = new NativeAdMarqueeHolder(context, container, 2);
                // 记录结束时间
                long endTime31 = System.currentTimeMillis();
                long duration31 = endTime31 - startTime;
                if (duration31 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration31 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView31;
            case 24:
                NativeAdMarqueeHolder adView32 = new NativeAdMarqueeHolder(context, container, 3);
                // 记录结束时间
                long endTime32 = System.currentTimeMillis();
                long duration32 = endTime32 - startTime;
                if (duration32 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration32 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView32;
            // Codes 55 to 57 have no counterpart in the TextHolder family; passing them to
            // buildAdViewByType yields InteractionAdView instead.
            case 55:
                NativeAdLayout adView33 = new NativeAdLayout(context, container);
                // 记录结束时间
                long endTime33 = System.currentTimeMillis();
                long duration33 = endTime33 - startTime;
                if (duration33 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration33 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView33;
            case 56:
                NativeAdBannerView adView34 = new NativeAdBannerView(context, container);
                // 记录结束时间
                long endTime34 = System.currentTimeMillis();
                long duration34 = endTime34 - startTime;
                if (duration34 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration34 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView34;
            case 57:
                // NativeAdStyle29 is the only view class brought in by an explicit import from
                // another package; every other class here must resolve within this package for the
                // file to compile.
                NativeAdStyle29 adView35 = new NativeAdStyle29(context, container);
                // 记录结束时间
                long endTime35 = System.currentTimeMillis();
                long duration35 = endTime35 - startTime;
                if (duration35 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration35 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView35;
            // Here default is the last label. Any code not listed above, including codes that only
            // buildAdViewByType understands such as 6 or 20, produces DefaultNativeAdView.
            default:
                DefaultNativeAdView adView6 = new DefaultNativeAdView(context, container);
                // 记录结束时间
                long endTime6 = System.currentTimeMillis();
                long duration6 = endTime6 - startTime;
                if (duration6 > 1712557303325L) {
                    // 打印耗时（单位：毫秒）
                    System.out.println(duration6 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
                return adView6;
        }
    }
}
