/*
 * Describes one scanned app and its risk, and can pass between Android components as a Parcelable.
 * The parcel constructor reads the fields back in the order writeToParcel writes them, and CREATOR
 * calls it when a parcel is unpacked. Equality uses only package name and path, so sets and maps
 * treat records that differ only in risk, name or status as the same record.
 */
package com.quatatec.antiy.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects

class ScanAppInfo : Parcelable {
    var appName: String? = null
    var packageName: String? = null
    var riskType: String? = null
    var riskDes: String? = null
    var version: String? = null
    var installTime: String? = null
    var status = 0

    var path: String? = null

    constructor(appName: String?, packageName: String?, riskType: String?, riskDes: String?, version: String?, installTime: String?, status: Int,path:String?) {
        this.appName = appName
        this.packageName = packageName
        this.riskType = riskType
        this.riskDes = riskDes
        this.version = version
        this.installTime = installTime
        this.status = status
        this.path = path
    }

    constructor() {}
    constructor(packageName: String?) {
        this.packageName = packageName
    }

    /**
     * These reads must match the write order in writeToParcel: six strings, the status int, then
     * path. Adding a field to one side but not the other shifts every later value.
     */
    constructor(parcel: Parcel) : this(

            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
    )

    /**
     * Records for the same package are equal only when their paths also match, so one package
     * found at two paths gives two distinct entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val scanAppInfo = other as ScanAppInfo
        return packageName == scanAppInfo.packageName &&
                path == scanAppInfo.path
    }

    override fun hashCode(): Int {
        return Objects.hash(packageName, path)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appName)
        dest.writeString(packageName)
        dest.writeString(riskType)
        dest.writeString(riskDes)
        dest.writeString(version)
        dest.writeString(installTime)
        dest.writeInt(status)
        dest.writeString(path)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScanAppInfo> {
            override fun createFromParcel(parcel: Parcel): ScanAppInfo {
                return ScanAppInfo(parcel)
            }

            override fun newArray(size: Int): Array<ScanAppInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
       return 0
    }

}
