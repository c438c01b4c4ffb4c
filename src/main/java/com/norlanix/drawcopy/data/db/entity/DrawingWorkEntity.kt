/*
 * Describes one drawing work stored in t_drawing_work, made Parcelable so it can be passed between
 * Android components. Its fields are mutable so one instance can be reused: reset() clears it for
 * a new work. equals and hashCode compare every column by value, and they read strokeCount through
 * get() instead of comparing ObservableInt objects.
 */
package com.norlanix.drawcopy.data.db.entity

import android.os.Parcelable
import androidx.databinding.ObservableInt
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * @packageName com.norlanix.drawcopy.data.db.entity
 * @description DrawingWork
 * 用来保存用户当前绘制的作品
 **/
@Entity(tableName = "t_drawing_work")
@Parcelize
class DrawingWorkEntity(
    var baseMap: String? = null, //存储原始图片的链接地址或者是本地文件地址
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var drawing: String? = null,//保存当前正在绘制的作品
    var shareUrl: String? = null,    //作品的分享地址
    var title: String? = null,    //作品的标题
    var desc: String? = null,    //作品的描述
    val strokeCount: ObservableInt = ObservableInt(0), //笔画数
    var createTime: Long? = null,
    var score: Float? = null,// 分数
    var difficultyScore: Float? = null, //难度分数
    @ColumnInfo(defaultValue = "1")
    var portrait: Boolean = true
) : Parcelable {

    /**
     * Returns the work to an unsaved state. portrait keeps its value, and id goes back to null so
     * the next insert gets a freshly generated key.
     */
    fun reset() {
        baseMap = null
        id = null
        drawing = null
        shareUrl = null    //作品的分享地址
        title = null    //作品的标题
        desc = null    //作品的描述
        // strokeCount is a val, so it is zeroed in place, and anything observing this same
        // ObservableInt sees the change.
        strokeCount.set(0) //笔画数
        createTime = null
        score = null
        difficultyScore = null
    }

    /**
     * Two separately loaded copies of the same row are equal because every field is compared by
     * value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawingWorkEntity) return false

        if (baseMap != other.baseMap) return false
        if (id != other.id) return false
        if (drawing != other.drawing) return false
        if (shareUrl != other.shareUrl) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        // Compares the counts held by the two ObservableInt objects rather than the objects
        // themselves.
        if (strokeCount.get() != other.strokeCount.get()) return false
        if (createTime != other.createTime) return false
        if (score != other.score) return false
        if (difficultyScore != other.difficultyScore) return false
        if (portrait != other.portrait) return false

        return true
    }

    /**
     * Folds the same fields used by equals, each step computing 31 * result plus the field's hash.
     * A null field adds 0 and portrait adds 1 or 0. Because the fields are mutable, changing one
     * after the entity is put in a hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = baseMap?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (drawing?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + strokeCount.get()
        result = 31 * result + (createTime?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (difficultyScore?.hashCode() ?: 0)
        result = 31 * result + (if (portrait) 1 else 0)
        return result
    }

    override fun toString(): String {
        // strokeCount is printed through ObservableInt's own toString, not as the bare count.
        return "DrawingWorkEntity(baseMap=$baseMap, id=$id, drawing=$drawing, shareUrl=$shareUrl, title=$title, desc=$desc, strokeCount=$strokeCount, createTime=$createTime, score=$score, difficultyScore=$difficultyScore, portrait=$portrait)"
    }

}
