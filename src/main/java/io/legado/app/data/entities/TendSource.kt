/*
 * Defines a Room entity for the "tendSources" table, keyed by id, that can also be passed between
 * Android components as a Parcelable. writeToParcel writes each field in a fixed sequence, and
 * CREATOR reads them back in that same sequence as positional constructor arguments. Any field
 * added or reordered must change both places and the constructor together.
 */
package io.legado.app.data.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "tendSources", indices = [Index(value = ["id"], unique = true)])
data class TendSource(
    @PrimaryKey
    @ColumnInfo(defaultValue = "0")
    var id: Int = 0,
    var name: String = "无",
    var avatar: String = "",
    @ColumnInfo(defaultValue = "0")
    var type: Int = 0,
    var aiType: Int = 0,
    var numLike: Int = 0,
    var numFeel: Int = 0,
    var numAnalyse: Int = 0,
    var numTender: Int = 0,
    var instruction: String = "",
    var uid: String = "",
    var userName: String = "",
    var userAvatar: String = "",
    var createTime: String = "",
    @ColumnInfo(defaultValue = "0")
    var userNum: Int = 0,

): Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror createFromParcel exactly, because a Parcel stores values by
     * position and not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeInt(type)
        dest.writeInt(aiType)
        dest.writeInt(numLike)
        dest.writeInt(numFeel)
        dest.writeInt(numAnalyse)
        dest.writeInt(numTender)
        dest.writeString(instruction)
        dest.writeString(uid)
        dest.writeString(userName)
        dest.writeString(userAvatar)
        dest.writeString(createTime)
        dest.writeInt(userNum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TendSource> = object : Parcelable.Creator<TendSource> {
            override fun createFromParcel(parcel: Parcel): TendSource {
                // The !! on each readString cannot fail for parcels written by writeToParcel,
                // because every String field here is non-null.
                return TendSource(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                )
            }

            // Parcel uses this to allocate a null-filled array before reading TendSource arrays.
            override fun newArray(size: Int): Array<TendSource?> {
                return arrayOfNulls(size)
            }
        }
    }


}
