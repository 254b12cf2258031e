/*
 * Holds one live-broadcast entry parsed from JSON by Gson and lets it travel between Android
 * components as a Parcelable. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor and any key missing from the JSON keeps its default. The parcel
 * constructor and writeToParcel are a matched pair that must list the fields in the same order and
 * types. The nested PlayUrl and DiscountPolicy lists are written as a count followed by each
 * element's own fields, and read back through the nested CREATORs.
 */
package com.raldero.liveplayer.bean.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because isSelect is a constructor parameter, it takes part in equals, hashCode and copy, so two
 * beans that differ only in selection are not equal; it is the only mutable property.
 */
data class HomeLiveBean(

    @SerializedName("background")
    val background: String = "",
    @SerializedName("bigtitle")
    val bigtitle: String = "",
    @SerializedName("brandId")
    val brandId: Int = 0,
    @SerializedName("brandName")
    val brandName: String = "",
    @SerializedName("carBackground")
    val carBackground: String = "",
    @SerializedName("carCover")
    val carCover: String = "",
    @SerializedName("carDescribetion")
    val carDescribetion: List<String> = emptyList(),
    @SerializedName("cityName")
    val cityName: String = "",
    @SerializedName("coverImage")
    val coverImage: String = "",
    @SerializedName("coverImage1")
    val coverImage1: String = "",
    @SerializedName("coverImage2")
    val coverImage2: String = "",
    @SerializedName("createTime")
    val createTime: Long = 0,
    @SerializedName("dataType")
    val dataType: Int = 0,
    @SerializedName("deptCover")
    val deptCover: String = "",
    @SerializedName("deptProperty")
    val deptProperty: String = "",
    @SerializedName("describetion")
    val describetion: String = "",
    @SerializedName("discountBackground")
    val discountBackground: String = "",
    @SerializedName("discountPolicy")
    val discountPolicy: List<DiscountPolicy> = ArrayList(),
    @SerializedName("endTime")
    val endTime: Long = 0,
    @SerializedName("footerBackground")
    val footerBackground: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("liveModelId")
    val liveModelId: Int = 0,
    @SerializedName("liveStatus")
    val liveStatus: Int = 0,
    @SerializedName("liveTitle")
    val liveTitle: String = "",
    @SerializedName("modelId")
    val modelId: Int = 0,
    @SerializedName("playUrl")
    val playUrl: List<PlayUrl> = emptyList(),
    @SerializedName("remind")
    val remind: String = "",
    @SerializedName("seriesId")
    val seriesId: Int = 0,
    @SerializedName("seriesName")
    val seriesName: String = "",
    @SerializedName("shopId")
    val shopId: Int = 0,
    @SerializedName("shopName")
    val shopName: String = "",
    @SerializedName("smalltitle")
    val smalltitle: String = "",
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("startTime")
    val startTime: Long = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("streamName")
    val streamName: String = "",
    var isSelect: Boolean = false,
    @SerializedName("followCount")
    val followCount: Int = 0,
    @SerializedName("followStatus")
    val followStatus: Int = 0,
    @SerializedName("titleBackground")
    val titleBackground: String = "",
    @SerializedName("carName")
    val carName: String = "",
) : Parcelable {
    // Reads fields in exactly the order writeToParcel writes them; each read must match its write
    // in type and position, or every later field is read from the wrong bytes. Adding a field
    // means inserting it at the same spot in both places. A null string (Gson stores one for a
    // JSON null) reads back as "".
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList()!!,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        mutableListOf<DiscountPolicy>().apply {
            // The count written by writeToParcel tells how many policies follow; for example, two
            // policies appear as 2, then name, num, value, name, num, value.
            val count = parcel.readInt()
            // The elements are stored inline without a class name, so they are rebuilt straight
            // from DiscountPolicy.CREATOR rather than through readParcelable.
            repeat(count) { add(DiscountPolicy.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        mutableListOf<PlayUrl>().apply {
            // The same count-then-elements layout as discountPolicy; a count of 0 leaves the list
            // empty and reads no element data.
            val count = parcel.readInt()
            // Each PlayUrl takes exactly one int and one string from the parcel, so the stream
            // stays aligned for remind, which is read next.
            repeat(count) { add(PlayUrl.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    // Writes the fields in the same order the parcel constructor reads them, and flags is passed
    // down unchanged to the nested elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(bigtitle)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeString(carBackground)
        parcel.writeString(carCover)
        // This is read back by createStringArrayList, which restores the list as an ArrayList of
        // the same strings.
        parcel.writeStringList(carDescribetion)
        parcel.writeString(cityName)
        parcel.writeString(coverImage)
        parcel.writeString(coverImage1)
        parcel.writeString(coverImage2)
        parcel.writeLong(createTime)
        parcel.writeInt(dataType)
        parcel.writeString(deptCover)
        parcel.writeString(deptProperty)
        parcel.writeString(describetion)
        parcel.writeString(discountBackground)
        // The size prefix lets the reader know where the policy elements end and endTime begins.
        parcel.writeInt(discountPolicy.size)
        // Each element writes its own fields directly instead of using writeTypedList, and the
        // reader is written to match that layout.
        discountPolicy.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(endTime)
        parcel.writeString(footerBackground)
        parcel.writeInt(id)
        parcel.writeInt(liveModelId)
        parcel.writeInt(liveStatus)
        parcel.writeString(liveTitle)
        parcel.writeInt(modelId)
        parcel.writeInt(playUrl.size)
        // Each URL adds an int and a string after the count written just above.
        playUrl.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(remind)
        parcel.writeInt(seriesId)
        parcel.writeString(seriesName)
        parcel.writeInt(shopId)
        parcel.writeString(shopName)
        parcel.writeString(smalltitle)
        parcel.writeString(sort)
        parcel.writeLong(startTime)
        parcel.writeInt(status)
        parcel.writeString(streamName)
        // Parcel has no Kotlin Boolean writer here, so the flag is stored as 1 or 0; the reader
        // treats any non-zero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(followCount)
        parcel.writeInt(followStatus)
        parcel.writeString(titleBackground)
        parcel.writeString(carName)
    }

    // Returns 0 because none of the fields is a file descriptor.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
    // Android looks for the Parcelable factory.
    companion object CREATOR : Parcelable.Creator<HomeLiveBean> {
        override fun createFromParcel(parcel: Parcel): HomeLiveBean = HomeLiveBean(parcel)
        /**
         * Fills the new array with nulls, which the framework then fills with elements.
         */
        override fun newArray(size: Int): Array<HomeLiveBean?> = arrayOfNulls(size)
    }

    // Holds one stream address; type is kept as the raw integer from the JSON.
    data class PlayUrl(
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("url")
        val url: String = ""
    ) : Parcelable {
        /**
         * Reads type before url, matching writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        /**
         * Writes the int before the string; reversing either side would misread every later field
         * of the enclosing HomeLiveBean.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(type)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PlayUrl> {
            override fun createFromParcel(parcel: Parcel): PlayUrl = PlayUrl(parcel)
            override fun newArray(size: Int): Array<PlayUrl?> = arrayOfNulls(size)
        }
    }

    // Holds one discount line with the fields name, num and value, serialized in that order.
    data class DiscountPolicy(
        @SerializedName("name")
        val name: String = "",
        @SerializedName("num")
        val num: Int = 0,
        @SerializedName("value")
        val value: String = ""
    ) : Parcelable {
        /**
         * Reads name, num and value in the same order that writeToParcel writes them; a null
         * string is read back as "".
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        /**
         * Writes string, int, string, which is the exact shape that HomeLiveBean's reader expects
         * for each list element.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(num)
            parcel.writeString(value)
        }

        override fun describeContents(): Int = 0

        /**
         * Used directly by HomeLiveBean's parcel constructor to rebuild each element of the list.
         */
        companion object CREATOR : Parcelable.Creator<DiscountPolicy> {
            override fun createFromParcel(parcel: Parcel): DiscountPolicy = DiscountPolicy(parcel)
            override fun newArray(size: Int): Array<DiscountPolicy?> = arrayOfNulls(size)
        }
    }
}
