/*
 * Turns left swipes on a RecyclerView's rows into strips of buttons. While a row is dragged left,
 * onChildDraw asks the subclass for that row's buttons once, caches them by position, limits the
 * row's travel to the buttons' total width and paints them in the gap. When a swipe completes,
 * onSwiped makes that row the open one and closes any other by rebinding it. The touch listener
 * sends touches inside the open row to the gesture detector, which offers a confirmed tap to that
 * row's buttons, and touches outside close the row.
 */
package com.in10.goldklass.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

/**
 * Swipe a row to the left to reveal buttons under it (instantiateUnderlayButton names them); a tap
 * on a revealed button calls its listener with the row's adapter position. A tap anywhere else, or
 * a swipe on another row, slides the open row back. The helper attaches itself to the list when it
 * is built.
 */
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView?,
    private val swipeEnabled: Boolean
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Full width of one button in pixels, 80dp scaled by screen density; onChildDraw uses it to
     * limit how far a row slides.
     */
    private val buttonWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, BUTTON_WIDTH_DP, context.resources.displayMetrics
    )
    private val textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP, context.resources.displayMetrics
    )

    /**
     * Buttons of the open row, the only ones a tap is offered to; replaced on each completed
     * swipe.
     */
    private var buttons: MutableList<UnderlayButton> = ArrayList()
    /**
     * Buttons built while drawing, keyed by adapter position, so instantiateUnderlayButton runs
     * once per row between swipes; cleared when a swipe completes.
     */
    private val buttonsBuffer = HashMap<Int, MutableList<UnderlayButton>>()
    /**
     * Positions waiting to be rebound through notifyItemChanged so their rows slide back.
     */
    private val recoverQueue = LinkedList<Int>()
    /**
     * Adapter position of the open row; any negative value means no row is open.
     */
    private var swipedPos = -1
    private var swipeThreshold = 0.5f

    /**
     * Offers a confirmed single tap to each button in turn and stops at the first that claims it.
     * The event coordinates are relative to the list, as are the regions the buttons record while
     * drawing.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            for (button in buttons) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    })

    init {
        attachTouchListener()
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /** Adds, in order from the right edge, the buttons to reveal under this row. */
    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButton>?
    )

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener() {
        recyclerView?.setOnTouchListener { _, e ->
            if (swipedPos < 0) return@setOnTouchListener false
            val swipedItem = recyclerView.findViewHolderForAdapterPosition(swipedPos)?.itemView
            // The open row has scrolled out of view, so it is forgotten instead of being queued to
            // close.
            if (swipedItem == null) {
                swipedPos = -1
                return@setOnTouchListener false
            }
            val rect = Rect()
            swipedItem.getGlobalVisibleRect(rect)
            val x = e.rawX.toInt()
            val y = e.rawY.toInt()
            if (e.action == MotionEvent.ACTION_DOWN || e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_MOVE) {
                // The edges are exclusive, so a touch on the row's border pixels counts as outside
                // and closes it.
                if (rect.top < y && rect.bottom > y && rect.left < x && rect.right > x) {
                    gestureDetector.onTouchEvent(e)
                } else {
                    recoverQueue.add(swipedPos)
                    swipedPos = -1
                    recoverSwipedItem()
                }
            }
            // Returning false lets the list's own touch handling run, so it still scrolls.
            false
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.bindingAdapterPosition
        // A swipe on another row queues the previously open one to close; a queued -1 is skipped
        // when rebinding.
        if (swipedPos != pos) recoverQueue.add(swipedPos)
        swipedPos = pos
        buttons = buttonsBuffer[swipedPos] ?: ArrayList()
        // Cached buttons of other rows are dropped, so each row builds its buttons again on its
        // next swipe.
        buttonsBuffer.clear()
        swipeThreshold = 0.5f
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeThreshold

    /**
     * A fling at a tenth of the default escape speed completes the swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = 0.1f * defaultValue

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float = 5.0f * defaultValue

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.bindingAdapterPosition
        var translationX = dX
        val itemView = viewHolder.itemView
        // A row with no adapter position is drawn without moving, and a negative swipedPos makes
        // the touch listener treat no row as open.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            var rowButtons = buttonsBuffer[pos]
            if (rowButtons == null) {
                rowButtons = ArrayList()
                instantiateUnderlayButton(viewHolder, rowButtons)
                buttonsBuffer[pos] = rowButtons
            }
            // Example: a 1080px row with two 240px buttons, dragged by dX -1080, moves -1080 * 2 *
            // 240 / 1080 = -480, which is the width of both buttons.
            if (rowButtons.isNotEmpty() && itemView.width > 0) {
                // The row slides only as far as its buttons are wide.
                translationX = dX * rowButtons.size * buttonWidth / itemView.width
                drawButtons(c, viewHolder, rowButtons, pos, translationX)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    @Synchronized
    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val pos = recoverQueue.poll() ?: continue
            if (pos > -1) recyclerView?.adapter?.notifyItemChanged(pos)
        }
    }

    private fun drawButtons(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        rowButtons: List<UnderlayButton>,
        pos: Int,
        dX: Float
    ) {
        val itemView = viewHolder.itemView
        var right = itemView.right.toFloat()
        // The gap is split evenly, starting with the first button at the right edge: at dX -480
        // with two buttons, each is 240px wide and the first spans right-240 to right.
        val width = -1 * dX / rowButtons.size
        for (button in rowButtons) {
            val left = right - width
            button.onDraw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()), pos, textSize)
            right = left
        }
    }

    /** Called with the adapter position of the row whose button was tapped. */
    fun interface UnderlayButtonClickListener {
        fun onClick(pos: Int)
    }

    /** One button under a row: its image above its text, on its background colour. */
    class UnderlayButton(
        private val text: String,
        private val image: Drawable?,
        private val bgColor: Int,
        private val textColor: Int,
        private val clickListener: UnderlayButtonClickListener
    ) {
        /**
         * Both are set by the latest onDraw, so before the first draw onClick matches nothing.
         */
        private var pos = -1
        private var clickRegion: RectF? = null

        fun onClick(x: Float, y: Float): Boolean {
            val region = clickRegion
            if (region != null && region.contains(x, y)) {
                clickListener.onClick(pos)
                return true
            }
            return false
        }

        fun onDraw(c: Canvas, rect: RectF, pos: Int, textSize: Float) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = bgColor
            c.drawRect(rect, paint)

            paint.color = textColor
            paint.textSize = textSize
            paint.textAlign = Paint.Align.CENTER
            val textBounds = Rect()
            paint.getTextBounds(text, 0, text.length, textBounds)

            val centerX = rect.centerX()
            // The image is at most a third of the button's height: a 96x96 image in a 150px-high
            // button is drawn 50px square.
            val imageSize = image?.let { minOf(it.intrinsicWidth, it.intrinsicHeight, (rect.height() / 3).toInt()) } ?: 0
            val gap = if (image != null && text.isNotEmpty()) textBounds.height() / 2 else 0
            val contentHeight = imageSize + gap + textBounds.height()
            // The image, the gap and the text are centred vertically as one block.
            var top = rect.centerY() - contentHeight / 2f
            if (image != null && imageSize > 0) {
                val left = (centerX - imageSize / 2f).toInt()
                image.setBounds(left, top.toInt(), left + imageSize, top.toInt() + imageSize)
                image.draw(c)
                top += imageSize + gap
            }
            c.drawText(text, centerX, top + textBounds.height(), paint)

            clickRegion = rect
            this.pos = pos
        }
    }

    companion object {
        private const val BUTTON_WIDTH_DP = 80f
        private const val TEXT_SIZE_SP = 12f
    }
}
