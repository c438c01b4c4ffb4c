/*
 * Implements a drawing board view that records single-finger strokes as paths in canvas
 * coordinates and lets two fingers pan, zoom and rotate the whole board. Touch events build
 * mCurRecordPath through beforeTransform. On lift, addDrawPathRecord copies it into a PathRecord
 * appended to a bounded undo list, and revoke and unRevoke move records between that list and a
 * redo list. When the undo list is full, its oldest record is painted permanently into the hold
 * bitmap. onDraw composites the hold bitmap, the undo list and the live path into a buffer bitmap
 * in canvas coordinates, then draws it through the same translate, scale and rotate that
 * beforeTransform inverts; both bitmaps exist only after onMeasure, so drawing and recording need
 * a measured view.
 */
package com.norlanix.drawcopy.widget.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import timber.log.Timber
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The pen and eraser paint managers are constructor parameters with defaults, so they can be
 * supplied from outside; the paint setters below only delegate to them.
 */
class DrawBoardView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val mDrawPaintManager: DrawPaintManager = DrawPaintManager(), private val mEraserPaintManager: EraserPaintManager = EraserPaintManager()) : View(context, attrs, defStyleAttr) {

    /**
     * Two-argument form used when the view is inflated from XML; it fixes defStyleAttr to 0 and
     * keeps the default paint managers.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // 底图绘制器
    private val mBaseMapManager = BaseMapManager()
    // 可被撤销的路径
    private val mPathRecordRevokeAbleList = arrayListOf<PathRecord>()
    // 可被反撤销的路径
    private val mPathRecordRevokedList = arrayListOf<PathRecord>()
    // 最多可被撤销的数量
    private val mMaxPathRecordCount = 20
    /**
     * Buffer and hold bitmaps are created once, at the first measure with a non-zero size, at the
     * view's size then. Later size changes keep that size.
     */
    private var mBufferBitmap: Bitmap? = null
    /**
     * Canvas over mBufferBitmap; it is cleared and refilled on every onDraw and getDrawingBitmap
     * call.
     */
    private var mBufferCanvas: Canvas? = null
    /**
     * Holds records that fell off the front of the undo list, plus any bitmap passed to
     * setCurrentWork; its content can no longer be revoked and is wiped only by reset.
     */
    private var mHoldBitmap: Bitmap? = null
    private var mHoldCanvas: Canvas? = null
    /**
     * Scratch matrix, rebuilt from the transform fields on each beforeTransform call.
     */
    private val mCanvasMatrix = Matrix()
    // 缩放比例
    private var mCanvasScale = 1f
    // 最大放大倍率
    private var mMaxCanvasScale = 5f
    // 最小缩小倍率
    private var mMinCanvasScale = 1f
    // 平移
    private var mCanvasTranslateX = 0f
    /**
     * Translation is applied before scale and rotation on the canvas, so it stays in view pixels
     * and is not affected by zoom.
     */
    private var mCanvasTranslateY = 0f
    // 旋转角度
    private var mCanvasRotateDegree = 0f
    // 作画能力插件列表
    private val mDrawBoardPluginList = arrayListOf<IDrawBoardPlugin>()
    // 画笔
    private val mClearPaint by lazy {
        // Used only for the full-view record that clear() adds.
        Paint().apply {
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }
    // 橡皮擦画笔是否开启
    private var mPaintIsEraser = false
    /**
     * Told the new stroke count whenever drawing, clear, reset, revoke or unRevoke changes it.
     */
    private var mDrawStrokeCountChangeListener: IDrawStrokeCountChangeListener? = null
    // 当前笔画数量
    private var mCurStrokeCount = 0
    /**
     * Stroke count of the newest record flattened into the hold bitmap; revoke falls back to it
     * once the undo list is empty. Example: after 21 pen strokes the record with count 1 is
     * flattened, so revoking all 20 remaining records leaves the count at 1.
     */
    private var mLastUnRevokeStrokeCount = 0

    fun setDrawStrokeCountChangeListener(drawStrokeCountChangeListener: IDrawStrokeCountChangeListener) {
        mDrawStrokeCountChangeListener = drawStrokeCountChangeListener
    }

    /**
     * The same plugin may be added more than once; plugins are drawn in insertion order above the
     * base map and below all strokes, on screen only, not in getDrawingBitmap.
     */
    fun addDrawBoardPlugin(iDrawBoardPlugin: IDrawBoardPlugin) {
        mDrawBoardPluginList.add(iDrawBoardPlugin)
        invalidate()
    }

    /**
     * Removes only the first matching entry if the plugin was added twice.
     */
    fun removeDrawBoardPlugin(iDrawBoardPlugin: IDrawBoardPlugin) {
        mDrawBoardPluginList.remove(iDrawBoardPlugin)
        invalidate()
    }

    // 根据插件简单类名获得插件实例
    fun getDrawBoardPluginByClassName(simpleClassName: String): IDrawBoardPlugin? {
        // Compares the runtime class's simple name, so the first added plugin of that class wins
        // and a subclass does not match its parent's name.
        mDrawBoardPluginList.forEach {
            if (it.javaClass.simpleName == simpleClassName) {
                return it
            }
        }
        return null
    }

    /**
     * Read at draw time and when a stroke is recorded, so toggling the eraser mid-stroke changes
     * how the live path is previewed and which paint is copied into its record.
     */
    private val currentPaint get() = if (mPaintIsEraser) mEraserPaintManager.eraserPaint else mDrawPaintManager.drawPaint

    // 设置是否使用橡皮擦画笔
    fun setPaintEraser(isEraser: Boolean) {
        // Does not invalidate; the next stroke or redraw picks up the change.
        mPaintIsEraser = isEraser
    }

    // 作画画笔透明度
    fun setDrawPaintAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        // None of the paint setters invalidate; records already made keep their own Paint copies,
        // so only the live path and later strokes change.
        mDrawPaintManager.setDrawPaintAlpha(alpha)
    }

    // 作画画笔颜色
    fun setDrawPaintColor( @ColorInt color: Int) {
        mDrawPaintManager.setDrawPaintColor(color)
    }

    // 作画画笔宽度
    fun setDrawPaintWidth(width: Float) {
        mDrawPaintManager.setDrawPaintWidth(width)
    }

    // 橡皮擦画笔是否是圆头
    fun setEraserPaintRound(isRound: Boolean) {
        mEraserPaintManager.setEraserPaintRound(isRound)
    }

    // 橡皮擦画笔宽度
    fun setEraserPaintWidth(width: Float) {
        mEraserPaintManager.setEraserPaintWidth(width)
    }

    // 设置底图透明度
    fun setBaseMapAlpha(@IntRange(from = 0, to = 255) alpha: Int) {
        mBaseMapManager.setBaseMapAlpha(alpha)
        invalidate()
    }

    // 清屏
    fun clear() {
        // The count drops to 0 even though the cleared strokes can be revoked; revoking the clear
        // restores the count from the preceding record.
        mCurStrokeCount = 0
        mDrawStrokeCountChangeListener?.onChange(mCurStrokeCount)
        val path = Path()
        // The rectangle spans the view's current size and is recorded as an undoable step rather
        // than wiping the bitmaps.
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        addRevokeAblePathRecord(ClearPathRecord(path, mClearPaint))
        invalidate()
    }

    // 重置画布数据
    fun reset() {
        // Unlike clear, this discards the undo and redo history and the hold bitmap, so nothing
        // drawn before it can be brought back.
        mCurStrokeCount = 0
        mLastUnRevokeStrokeCount = 0
        mDrawStrokeCountChangeListener?.onChange(mCurStrokeCount)
        setBaseMap(null)
        resetPosition()
        mHoldCanvas?.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        mPathRecordRevokedList.clear()
        mPathRecordRevokeAbleList.clear()
    }

    // 设置底图
    fun setBaseMap(baseMap: Bitmap?) {
        // Passes the measured size, which is 0 before the first layout, and redraws only when the
        // manager returns true.
        if (mBaseMapManager.setBaseMap(baseMap, measuredWidth, measuredHeight)) {
            invalidate()
        }
    }

    // 设置缓存画布
    fun setCurrentWork(bitmap: Bitmap) {
        // Draws on top of whatever the hold bitmap already contains, at its top-left corner and
        // unscaled; this content sits beneath every record and cannot be revoked. Does nothing
        // before the first measure.
        mHoldCanvas?.drawBitmap(bitmap, 0f, 0f, null)
        invalidate()
    }

    // 获取是否有可以撤销的路径
    fun isRevokeAble(): Boolean {
        return mPathRecordRevokeAbleList.isNotEmpty()
    }

    // 获取是否有可以被反撤销的路径
    fun isUnRevokeAble(): Boolean {
        return mPathRecordRevokedList.isNotEmpty()
    }

    // 重置画布位置
    fun resetPosition() {
        mCanvasScale = 1f
        mCanvasRotateDegree = 0f
        mCanvasTranslateX = 0f
        mCanvasTranslateY = 0f
        invalidate()
    }

    // 撤销
    fun revoke() {
        // The count after revoking comes from the record that is now last, or from
        // mLastUnRevokeStrokeCount when none is left; the removed record goes to the redo list for
        // unRevoke.
        if (isRevokeAble()) {
            val pathRecord = mPathRecordRevokeAbleList.removeLast()
            val lastOne = mPathRecordRevokeAbleList.lastOrNull()
            mCurStrokeCount = lastOne?.drawingTotalCount ?: mLastUnRevokeStrokeCount
            mDrawStrokeCountChangeListener?.onChange(mCurStrokeCount)
            mPathRecordRevokedList.add(pathRecord)
            invalidate()
        }
    }

    // 反撤销
    fun unRevoke() {
        if (isUnRevokeAble()) {
            // Restores the count stored in the record itself; addRevokeAblePathRecord empties this
            // redo list whenever a new record is added.
            val pathRecord = mPathRecordRevokedList.removeLast()
            mCurStrokeCount = pathRecord.drawingTotalCount
            mDrawStrokeCountChangeListener?.onChange(mCurStrokeCount)
            mPathRecordRevokeAbleList.add(pathRecord)
            invalidate()
        }
    }

    /**
     * Renders the board, as currently transformed, over white into the buffer bitmap and returns
     * that same bitmap, so the next onDraw overwrites its pixels. Plugins are not included. Throws
     * if called before the view has been measured.
     */
    fun getDrawingBitmap(): Bitmap {
        with(mBufferCanvas!!) {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            drawColor(Color.WHITE)
            // Unlike onDraw, the transform is applied to the buffer itself here, so the bitmap
            // shows the board as it appears on screen rather than in untransformed canvas
            // coordinates.
            save()
            translate(mCanvasTranslateX, mCanvasTranslateY)
            scale(mCanvasScale, mCanvasScale, measuredWidth / 2f, measuredHeight / 2f)
            rotate(mCanvasRotateDegree, measuredWidth / 2f, measuredHeight / 2f)

            // 1. Draw reference picture
            mBaseMapManager.draw(this)
            // 2. Draw hold bitmap
            drawBitmap(mHoldBitmap!!, 0f, 0f, null)
            // 3. Draw revoke-able path
            mPathRecordRevokeAbleList.forEach { it.draw(this) }
            // 4. Draw current path
            drawPath(mCurRecordPath, currentPaint)
            restore()
        }
        return mBufferBitmap!!
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mBufferBitmap == null && measuredWidth > 0 && measuredHeight > 0) {
            mBufferBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            mBufferCanvas = Canvas(mBufferBitmap!!)
            mHoldBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            mHoldCanvas = Canvas(mHoldBitmap!!)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The transform order here, translate and then scale and rotate about the view centre, is
        // what beforeTransform inverts; changing one means changing the other.
        canvas.drawColor(Color.WHITE)
        canvas.translate(mCanvasTranslateX, mCanvasTranslateY)
        canvas.scale(mCanvasScale, mCanvasScale, measuredWidth / 2f, measuredHeight / 2f)
        canvas.rotate(mCanvasRotateDegree, measuredWidth / 2f, measuredHeight / 2f)

        // 1. Draw reference picture
        mBaseMapManager.draw(canvas)
        // 2. Draw plugin
        mDrawBoardPluginList.forEach { it.draw(canvas) }
        // The buffer is filled without the transform because stored paths are already in canvas
        // coordinates; the transform is applied once, when the buffer is copied to the screen
        // canvas.
        with(mBufferCanvas!!) {
            // 4. Draw to buffer bitmap
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // 4.1 Draw hold bitmap
            drawBitmap(mHoldBitmap!!, 0f, 0f, null)
            // 4.2 Draw revoke-able path
            mPathRecordRevokeAbleList.forEach { it.draw(this) }
            // 4.3 Draw current path
            drawPath(mCurRecordPath, currentPaint)
        }
        // 5. Copy buffer bitmap to canvas
        canvas.drawBitmap(mBufferBitmap!!, 0f, 0f, null)
    }

    // Convert view coordinates to canvas coordinates by the inverse matrix
    fun beforeTransform(point: PointF): PointF {
        // Undoes onDraw's steps in reverse: remove the translation, then scale by 1/scale and
        // rotate by minus the angle about the view centre. Example on a 1080×1920 view with
        // translate (100, 0), scale 2 and no rotation: view point (740, 960) becomes (640, 960),
        // then x = 540 + (640 − 540) / 2 = 590, giving (590, 960). The passed point is changed in
        // place and returned.
        val xy = floatArrayOf(point.x, point.y)
        mCanvasMatrix.setTranslate(-mCanvasTranslateX, -mCanvasTranslateY)
        mCanvasMatrix.postScale(1f / mCanvasScale, 1f / mCanvasScale, measuredWidth / 2f, measuredHeight / 2f)
        mCanvasMatrix.postRotate(-mCanvasRotateDegree, measuredWidth / 2f, measuredHeight / 2f)
        mCanvasMatrix.mapPoints(xy)
        point.x = xy[0]
        point.y = xy[1]
        return point
    }

    /**
     * When 20 records are already held, the oldest is drawn into the hold bitmap and leaves the
     * history for good, and its count becomes the revoke fallback. Adding any record empties the
     * redo list and restarts the live path. A measured view is needed once the list is full.
     */
    fun addRevokeAblePathRecord(pathRecord: PathRecord) {
        if (mPathRecordRevokeAbleList.size >= mMaxPathRecordCount) {
            val first = mPathRecordRevokeAbleList.removeAt(0)
            mLastUnRevokeStrokeCount = first.drawingTotalCount
            first.draw(mHoldCanvas!!)
        }
        mPathRecordRevokeAbleList.add(pathRecord)
        mPathRecordRevokedList.clear()
        mCurRecordPath.reset()
    }

    /**
     * Eraser strokes are recorded but do not raise the stroke count; they carry the current count,
     * so revoking one normally leaves the count unchanged. Path and Paint are copied so the record
     * is unaffected when mCurRecordPath is reset or the paint settings change later.
     */
    fun addDrawPathRecord() {
        if (!mPaintIsEraser) {
            mCurStrokeCount += 1
            mDrawStrokeCountChangeListener?.onChange(mCurStrokeCount)
        }
        addRevokeAblePathRecord(
            PathRecord(
                path = Path(mCurRecordPath),
                paint = Paint(currentPaint),
                drawingTotalCount = mCurStrokeCount
            )
        )
        invalidate()
    }

    // 第一指触摸点和上一次的触摸点
    private var mFirstPointerLastPoint = PointF(0f, 0f)
    // 当前绘制路径
    private val mCurRecordPath = Path()
    // 操作类型
    private var mPointerAction = 0
    // 双指按下时的触摸间距和角度及缩放倍率及旋转角度
    private var mTwoPointerDownDistance = 0.0
    /**
     * Scale and distance are captured when the second finger goes down, and each move scales from
     * these, so zoom is not compounded across moves. Example: fingers 200 px apart at scale 1 that
     * move to 300 px apart give 1.5, clamped to between 1 and 5. Rotation instead uses
     * mTwoPointerDownRotateDegree as a running last angle.
     */
    private var mTwoPointerDownScale = 0f
    private var mTwoPointerDownRotateDegree = 0f

    // 覆写 onTouchEvent 方法，自实现手势处理
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // mPointerAction is 0 while a touch has not yet moved past the slop, 1 while drawing and 2
        // once a second finger has transformed the board; only ACTION_DOWN sets it back to 0.
        Timber.d("onTouchEvent, event: $event")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mFirstPointerLastPoint.x = event.x
                mFirstPointerLastPoint.y = event.y
                mCurRecordPath.reset()
                // 记录移动前的点
                val beforePoint = beforeTransform(PointF(event.x, event.y))
                // The path starts at the down point mapped to canvas coordinates, while
                // mFirstPointerLastPoint stays in view coordinates for distance checks.
                mCurRecordPath.moveTo(beforePoint.x, beforePoint.y)
                mPointerAction = 0
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount == 1) {
                    val eventX = event.x
                    val eventY = event.y
                    // Distances are divided by the scale so the slop is measured in canvas units;
                    // at scale 2 a 10-pixel move counts as 5.
                    val dx = abs(eventX - mFirstPointerLastPoint.x) / mCanvasScale
                    val dy = abs(eventY - mFirstPointerLastPoint.y) / mCanvasScale
                    if (mPointerAction == 0 || mPointerAction == 1) {
                        // 开始绘制前需要更大的移动距离
                        val touchSlop = if (mPointerAction == 0) 5f else 3f
                        Timber.d("mPointerAction: $mPointerAction, distanceX: $dx, distanceY: $dy")
                        // Each segment is a quadratic curve controlled by the previous touch point
                        // and ending at the midpoint to the current one, which smooths the stroke.
                        // Example at scale 1: last (100, 100) and now (110, 100) give dx 10 ≥ 5,
                        // so quadTo has control (100, 100) and ends at (105, 100), both mapped to
                        // canvas coordinates.
                        if (dx >= touchSlop || dy >= touchSlop) {
                            // 1. Set flag to draw
                            mPointerAction = 1
                            // 2. Calculate center point
                            val centerPoint = PointF((eventX + mFirstPointerLastPoint.x) / 2f, (eventY + mFirstPointerLastPoint.y) / 2f)
                            // 2.1 Convert coordinate from view to canvas
                            val afterCenterPoint = beforeTransform(centerPoint)
                            // 2.2 Convert coordinate from view to canvas
                            val beforeDownPoint = beforeTransform(PointF(mFirstPointerLastPoint.x, mFirstPointerLastPoint.y))
                            // 3. Add quad trace to path
                            mCurRecordPath.quadTo(beforeDownPoint.x, beforeDownPoint.y, afterCenterPoint.x, afterCenterPoint.y)
                            // 4. Reset lastX and lastY coordinates
                            mFirstPointerLastPoint.x = eventX
                            mFirstPointerLastPoint.y = eventY
                            invalidate()
                        }
                    }
                } else if (event.pointerCount == 2) {
                    // 不处理绘制，进行图形操作
                    // 多点触控情况
                    // 1. Set flag to transform; a stroke begun by the first finger is dropped
                    mPointerAction = 2
                    // Once in this mode, later single-finger moves and the final lift add nothing,
                    // since only actions 0 and 1 draw or record.
                    mCurRecordPath.reset()
                    // 2. Calculate rotate degree
                    val curRotateDegree = getDegree(event)
                    // Only the change since the previous move is added, so the total rotation
                    // accumulates across gestures.
                    val rotateDelta = curRotateDegree - mTwoPointerDownRotateDegree
                    // 2.1 Accumulate rotate degree
                    mCanvasRotateDegree += rotateDelta
                    mTwoPointerDownRotateDegree = curRotateDegree
                    // 3. Calculate scale
                    val curDistance = getDistance(event)
                    // 3.1 Accumulate scale
                    mCanvasScale = (curDistance * mTwoPointerDownScale / mTwoPointerDownDistance).toFloat().coerceAtMost(mMaxCanvasScale).coerceAtLeast(mMinCanvasScale)
                    // 4. Calculate translate
                    mCanvasTranslateX += event.x - mFirstPointerLastPoint.x
                    // Panning follows the first pointer's movement in view pixels;
                    // mFirstPointerLastPoint still holds that pointer's last position from the
                    // single-finger phase.
                    mCanvasTranslateY += event.y - mFirstPointerLastPoint.y
                    mFirstPointerLastPoint.x = event.x
                    mFirstPointerLastPoint.y = event.y
                    invalidate()
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // A touch that never passed the slop still draws if it moved at all: a quad
                // segment if it moved more than 3 canvas units, otherwise a straight line. A touch
                // that did not move records nothing.
                if (mPointerAction == 0) {
                    val eventX = event.x
                    val eventY = event.y
                    val dx = abs(eventX - mFirstPointerLastPoint.x) / mCanvasScale
                    val dy = abs(eventY - mFirstPointerLastPoint.y) / mCanvasScale
                    if (dx > 0 || dy > 0) {
                        if (dx > 3f || dy > 3f) {
                            val centerPoint = PointF((eventX + mFirstPointerLastPoint.x) / 2f, (eventY + mFirstPointerLastPoint.y) / 2f)
                            val afterCenterPoint = beforeTransform(centerPoint)
                            val beforeDownPoint = beforeTransform(PointF(mFirstPointerLastPoint.x, mFirstPointerLastPoint.y))
                            mCurRecordPath.quadTo(beforeDownPoint.x, beforeDownPoint.y, afterCenterPoint.x, afterCenterPoint.y)
                        } else {
                            val beforePoint = beforeTransform(PointF(eventX, eventY))
                            mCurRecordPath.lineTo(beforePoint.x, beforePoint.y)
                        }
                        addDrawPathRecord()
                    }
                } else if (mPointerAction == 1) {
                    // The drawing path already ends at the last midpoint; no final segment is
                    // added toward the lift point.
                    addDrawPathRecord()
                }
            }
            // 多点触控按下
            else -> {
                // event.action carries the pointer index for secondary pointers, so it is masked
                // before comparing; the gesture baselines are taken only when exactly two fingers
                // are down.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN ) {
                    if (event.pointerCount == 2) {
                        mTwoPointerDownDistance = getDistance(event)
                        Timber.d("mTwoPointerDownDistance: $mTwoPointerDownDistance")
                        mTwoPointerDownScale = mCanvasScale
                        mTwoPointerDownRotateDegree = getDegree(event)
                        Timber.d("mTwoPointerDownRotateDegree: $mTwoPointerDownRotateDegree")
                    }
                }
            }
        }
        // Consuming every event keeps the whole gesture, including later moves and the lift,
        // delivered to this view.
        return true
    }

    /**
     * Euclidean distance between pointers 0 and 1 in view pixels; it requires at least two
     * pointers in the event.
     */
    fun getDistance(event: MotionEvent): Double {
        val x0 = event.getX(0)
        val y0 = event.getY(0)
        val x1 = event.getX(1)
        val y1 = event.getY(1)
        val dx = abs(x0 - x1)
        val dy = abs(y0 - y1)
        return sqrt(dx.toDouble().pow(2.0) + dy.toDouble().pow(2.0))
    }

    /**
     * Angle in degrees, from −180 to 180, of the vector from pointer 1 to pointer 0 as returned by
     * atan2, in view coordinates where y grows downward.
     */
    fun getDegree(event: MotionEvent): Float {
        val diffX = (event.getX(0) - event.getX(1)).toDouble()
        val diffY = (event.getY(0) - event.getY(1)).toDouble()
        return Math.toDegrees(atan2(diffY, diffX)).toFloat()
    }
}
