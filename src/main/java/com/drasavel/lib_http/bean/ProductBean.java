/*
 * Describes a purchasable product: price and discount texts, a product code, coupon state, a
 * currency symbol and three nested Parcelable parts (DisCountLimit, Promotion, OrderMarketForm).
 * The coupon logic is layered: getCountDown derives the remaining milliseconds from
 * couponValidHourTime and couponGetTime against the current clock, gouponIsExpire and hasCoupon
 * build on it, and getShowTitle picks the promotion text only when no live coupon exists.
 * writeToParcel and the Parcel constructor list the fifteen fields in one shared order, with each
 * nested part written and read through its own CREATOR, so both must change together.
 */
package com.drasavel.lib_http.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

public final class ProductBean implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    private String price;

    private int validTime;

    private String discounts;

    private String activityEndTime;

    /**
     * Starts at -1 and keeps it when never set.
     */
    private int product;

    private String unitTime;

    private int isSpread;

    /**
     * disCountLimit and promotionDto are created in the constructor and their setters reject null,
     * which is what lets hasPickOn and getShowTitle dereference promotionDto without a check;
     * orderMarketForm has no default and may be null.
     */
    private DisCountLimit disCountLimit;


    /**
     * Compared with System.currentTimeMillis in getCountDown, so it must be in milliseconds on
     * that same clock.
     */
    private long couponGetTime;
    /**
     * hasCoupon treats only the value 1 as a coupon being present.
     */
    private int existCoupon;
    private String couponAmount;
    private int couponValidHourTime;//小时
    private Promotion promotionDto;
    private OrderMarketForm orderMarketForm;
    /**
     * Defaults to "¥"; its setter, unlike most here, accepts null.
     */
    private String symbol;


    public ProductBean() {
        price="";
        discounts="";
        activityEndTime="";
        product=-1;
        unitTime="";
        disCountLimit=new DisCountLimit();
        couponAmount="";
        promotionDto=new Promotion();
        symbol="¥";
    }

    public final String getPrice() {
        return price;
    }
    public final void setPrice(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.price=str;
    }

    public final int getValidTime() {
        return validTime;
    }

    public final void setValidTime(int i) {
        this.validTime=i;
    }

    public final String getDiscounts() {
        return discounts;
    }
    public final void setDiscounts(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.discounts=str;
    }

    public final String getActivityEndTime() {
        return activityEndTime;
    }
    public final void setActivityEndTime(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.activityEndTime=str;
    }

    public final int getProduct() {
        return product;
    }

    public final void setProduct(int i) {
        this.product=i;
    }

    public final String getUnitTime() {
        return unitTime;
    }

    public final void setUnitTime(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        this.unitTime=str;
    }

    public final int isSpread() {
        return isSpread;
    }

    public final void setSpread(int i) {
        isSpread=i;
    }

    public final DisCountLimit getDisCountLimit() {
        return disCountLimit;
    }
    public final void setDisCountLimit(DisCountLimit disCountLimit) {
        Checks.checkNotNullParameter(disCountLimit, "<set-?>");
        this.disCountLimit=disCountLimit;
    }

    public final long getCouponGetTime() {
        return couponGetTime;
    }

    public final void setCouponGetTime(long j) {
        couponGetTime=j;
    }

    public final int getExistCoupon() {
        return existCoupon;
    }

    public final void setExistCoupon(int i) {
        this.existCoupon=i;
    }

    public final String getCouponAmount() {
        return couponAmount;
    }
    public final void setCouponAmount(String str) {
        Checks.checkNotNullParameter(str, "<set-?>");
        couponAmount=str;
    }

    public final int getCouponValidHourTime() {
        return couponValidHourTime;
    }
    public final void setCouponValidHourTime(int i) {
        couponValidHourTime=i;
    }

    public final Promotion getPromotionDto() {
        return promotionDto;
    }
    public final void setPromotionDto(Promotion promotion) {
        Checks.checkNotNullParameter(promotion, "<set-?>");
        promotionDto=promotion;
    }

    public final OrderMarketForm getOrderMarketForm() {
        return orderMarketForm;
    }
    public final void setOrderMarketForm(OrderMarketForm orderMarketForm) {
        this.orderMarketForm = orderMarketForm;
    }

    public final String getSymbol() {
        return symbol;
    }

    public final void setSymbol(String str) {
        this.symbol = str;
    }



    /**
     * Example: couponValidHourTime 2 gives 7,200,000 ms; if the coupon was taken 1,800,000 ms ago
     * the result is 5,400,000. Casting to long before multiplying keeps hour counts above 596 from
     * overflowing int.
     */
    public final long getCountDown() {
        //优惠券有效时长
        long millis = ((long) couponValidHourTime) * 60 * 60 * 1000;

        // The device clock is read on every call, so the value shrinks over time and shifts if the
        // user changes the clock.
        long systemTime = System.currentTimeMillis();
        //计算剩余时间，已过期时为负数
        long duration = millis - (systemTime - couponGetTime);
        return duration;
    }

    //领取优惠券是否过期
    public final boolean gouponIsExpire() {
        // Zero counts as expired, so a coupon is live only while the count is strictly positive.
        return getCountDown() <= 0;
    }

    //是否有优惠券
    public final boolean hasCoupon() {
        // When existCoupon is not 1 the && stops before getCountDown is called, so the clock is
        // read only for products that report a coupon.
        if (existCoupon == 1 && gouponIsExpire() == false) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean hasPickOn() {
        // Only the value 1 counts as picked on.
        return promotionDto.getPickOn()==1;
    }


    public final String getShowTitle() {
        // Callers must handle null: it is returned while a live coupon exists, otherwise
        // productText, which defaults to "".
        if (hasCoupon()) {
            return null;
        } else {
            return promotionDto.getProductText();
        }

    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(price);
        parcel.writeInt(validTime);
        parcel.writeString(discounts);
        parcel.writeString(activityEndTime);
        parcel.writeInt(product);
        parcel.writeString(unitTime);
        parcel.writeInt(isSpread);
        // Each nested part is written with its class information so the matching read below can
        // find its CREATOR.
        parcel.writeParcelable(disCountLimit, i);
        parcel.writeLong(couponGetTime);
        parcel.writeInt(existCoupon);
        parcel.writeString(couponAmount);
        parcel.writeInt(couponValidHourTime);
        parcel.writeParcelable(promotionDto, i);
        // orderMarketForm may be null here; the read side accepts that.
        parcel.writeParcelable(orderMarketForm, i);
        parcel.writeString(symbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ProductBean(Parcel parcel) {
        // this() builds default nested objects first; the parcel values read below replace them.
        this();
        Checks.checkNotNullParameter(parcel, "parcel");
        price = String.valueOf(parcel.readString());
        validTime = parcel.readInt();
        discounts = String.valueOf(parcel.readString());
        activityEndTime = String.valueOf(parcel.readString());
        product = parcel.readInt();
        unitTime = String.valueOf(parcel.readString());
        isSpread = parcel.readInt();
        // The loader is taken from the nested CREATOR class, which shares DisCountLimit's loader;
        // Checks.checkNotNull stands before the cast, matching the write side where this field is
        // never null.
        Parcelable androidParcelableCreaterForDisCountLimit=parcel.readParcelable(DisCountLimit.CREATOR.getClass().getClassLoader());
        Checks.checkNotNull(androidParcelableCreaterForDisCountLimit);
        disCountLimit =(DisCountLimit) androidParcelableCreaterForDisCountLimit;
        couponGetTime = parcel.readLong();
        existCoupon = parcel.readInt();
        couponAmount = String.valueOf(parcel.readString());
        couponValidHourTime = parcel.readInt();
        // Same pattern as disCountLimit: promotionDto is never null when written, so a null here
        // means the parcel does not match this layout.
        Parcelable androidParcelableCreaterForPromotion=parcel.readParcelable(Promotion.CREATOR.getClass().getClassLoader());
        Checks.checkNotNull(androidParcelableCreaterForPromotion);
        promotionDto = (Promotion) androidParcelableCreaterForPromotion;
        // Read with no null check because orderMarketForm has no default and may legitimately be
        // absent.
        orderMarketForm = (OrderMarketForm) parcel.readParcelable(OrderMarketForm.class.getClassLoader());
        // Reads last, matching the last write; String.valueOf turns a null symbol into the text
        // "null".
        symbol = String.valueOf(parcel.readString());
    }

    public static final class CREATOR implements Parcelable.Creator<ProductBean> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public ProductBean createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            return new ProductBean(parcel);
        }

        @Override
        public ProductBean[] newArray(int i) {
            return new ProductBean[i];
        }
    }

    /**
     * Carries a day count and a status text; status starts as "" and its setter rejects null, and
     * the parcel order is days then status.
     */
    public static final class DisCountLimit implements Parcelable {
        public static final CREATOR CREATOR = new CREATOR(null);

        private int days;

        private String status;

        public DisCountLimit() {
            status="";
        }

        public final int getDays() {
            return days;
        }
        public final void setDays(int i) {
            days=i;
        }

        public final String getStatus() {
            return status;
        }

        public final void setStatus(String str) {
            Checks.checkNotNullParameter(str, "<set-?>");
            status=str;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(days);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public DisCountLimit(Parcel parcel) {
            this();
            Checks.checkNotNullParameter(parcel, "parcel");
            days = parcel.readInt();
            // A null status in the parcel becomes the text "null" through String.valueOf.
            status = String.valueOf(parcel.readString());
        }

        public static final class CREATOR implements Parcelable.Creator<DisCountLimit> {
            private CREATOR() {
            }

            public CREATOR(DefaultConstructorMarker constructorMarker) {
                this();
            }

            @Override
            public DisCountLimit createFromParcel(Parcel parcel) {
                Checks.checkNotNullParameter(parcel, "parcel");
                return new DisCountLimit(parcel);
            }

            @Override
            public DisCountLimit[] newArray(int i) {
                return new DisCountLimit[i];
            }
        }
    }

    /**
     * Carries a show flag plus a text and a link that start as "" but whose setters accept null.
     */
    public static final class OrderMarketForm implements Parcelable {
        public static final CREATOR CREATOR = new CREATOR(null);

        private int show;

        private String text;

        private String link;

        public OrderMarketForm() {
            text="";
            link="";
        }

        public final int getShow() {
            return show;
        }
        public final void setShow(int i) {
            show = i;
        }

        public final String getText() {
            return text;
        }

        public final void setText(String str) {
            text=str;
        }

        public final String getLink() {
            return link;
        }

        public final void setLink(String str) {
            link=str;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "parcel");
            parcel.writeInt(show);
            parcel.writeString(text);
            parcel.writeString(link);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public OrderMarketForm(Parcel parcel) {
            this();
            Checks.checkNotNullParameter(parcel, "parcel");
            show = parcel.readInt();
            // text and link are read as-is, so a null written by the sender stays null here,
            // unlike the String.valueOf reads elsewhere in this file.
            text = parcel.readString();
            link = parcel.readString();
        }

        public static final class CREATOR implements Parcelable.Creator<OrderMarketForm> {
            private CREATOR() {
            }

            public CREATOR(DefaultConstructorMarker constructorMarker) {
                this();
            }

            @Override
            public OrderMarketForm createFromParcel(Parcel parcel) {
                Checks.checkNotNullParameter(parcel, "parcel");
                return new OrderMarketForm(parcel);
            }

            @Override
            public OrderMarketForm[] newArray(int i) {
                return new OrderMarketForm[i];
            }
        }

    }

    /**
     * Holds a slogan, a pickOn flag read by hasPickOn, the productText that getShowTitle returns,
     * and a couponText; the strings start as "" and their setters reject null.
     */
    public static final class Promotion implements Parcelable {
        public static final CREATOR CREATOR = new CREATOR(null);
        private String slogan;
        private int pickOn;
        private String productText;
        private String couponText;

        public Promotion() {
            slogan="";
            productText="";
            couponText="";
        }

        public final String getSlogan() {
            return slogan;
        }

        public final void setSlogan(String str) {
            Checks.checkNotNullParameter(str, "<set-?>");
            slogan=str;
        }

        public final int getPickOn() {
            return pickOn;
        }

        public final void setPickOn(int i) {
            pickOn=i;
        }

        public final String getProductText() {
            return productText;
        }

        public final void setProductText(String str) {
            Checks.checkNotNullParameter(str, "<set-?>");
            productText=str;
        }

        public final String getCouponText() {
            return couponText;
        }

        public final void setCouponText(String str) {
            Checks.checkNotNullParameter(str, "<set-?>");
            couponText=str;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Checks.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(slogan);
            parcel.writeInt(pickOn);
            parcel.writeString(productText);
            parcel.writeString(couponText);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Promotion(Parcel parcel) {
            this();
            Checks.checkNotNullParameter(parcel, "parcel");
            // Reads follow the write order slogan, pickOn, productText, couponText; null strings
            // become the text "null".
            slogan = String.valueOf(parcel.readString());
            pickOn = parcel.readInt();
            productText = String.valueOf(parcel.readString());
            couponText = String.valueOf(parcel.readString());
        }

        public static final class CREATOR implements Parcelable.Creator<Promotion> {
            private CREATOR() {
            }

            public CREATOR(DefaultConstructorMarker $constructor_marker) {
                this();
            }

            @Override
            public Promotion createFromParcel(Parcel createFromParcel) {
                Checks.checkNotNullParameter(createFromParcel, "parcel");
                return new Promotion(createFromParcel);
            }

            @Override
            public Promotion[] newArray(int size) {
                return new Promotion[size];
            }
        }

    }

}
