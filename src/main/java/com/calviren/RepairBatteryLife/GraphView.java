package com.calviren.RepairBatteryLife;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;

/**
 * Grid of cells drawn in three modes: all green, scan (cells revealed one per tick, some turned
 * red) and fix (cells revealed again, red drawn blue). State is static, so every instance shares
 * it.
 */
public class GraphView extends View {

	int currentRow = 0;
	int currentColumn = 0;
	int cellSize = 68;
	int deltaFixLeft = 22;
	int deltaFixRight = 12;
	int deltaFixTop = 6;
	public static int width, height;
	boolean isListDetectedNodeSetted = false;
	Paint paint = new Paint();
	public final static int RED = 0;
	public final static int GREEN = 1;
	public final static int BLUE = 2;
	static public float currentCount = 0, percent = 0;

	/**
	 * One entry per grid cell, holding RED, GREEN or BLUE, in row-major order: id = row * columns
	 * + column.
	 */
	public static int listDetectedNode[];
	public static int wrongCells = 0;
	public static boolean canDrawAll = false;
	public static boolean canDrawAndScan = false;
	public static boolean canDrawFix = false;
	public static boolean displayResult = false,scaned=false;
	Random rnd;
	boolean farDay = true;

	public GraphView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		paint.setColor(Color.parseColor("#3366FF"));
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
		View myView = this.findViewById(R.id.gv);
		width = myView.getWidth();
		height = myView.getHeight();
		initListDetectedNode(height / cellSize * (width / cellSize));
		rnd = new Random();
		currentCount = 0;
	}

	public GraphView(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint.setColor(Color.parseColor("#3366FF"));
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
		View myView = findViewById(R.id.gv);
		width = myView.getWidth();
		height = myView.getHeight();
		initListDetectedNode(height / cellSize * (width / cellSize));
		rnd = new Random();
		currentCount = 0;
	}

	public GraphView(Context context) {
		super(context);

		paint.setColor(Color.parseColor("#3366FF"));
		setLayoutParams(new LinearLayout.LayoutParams(width, height));
		View myView = findViewById(R.id.gv);
		width = myView.getWidth();
		height = myView.getHeight();
		rnd = new Random();
		initListDetectedNode(height / cellSize * (width / cellSize));
		currentCount = 0;
	}

	/**
	 * Resets every cell to GREEN; nums of 0 gives an empty array.
	 */
	public static void initListDetectedNode(int nums) {
		listDetectedNode = new int[nums];
		for (int i = 0; i < nums; i++)
			listDetectedNode[i] = GREEN;
	}

	void DrawFix(Canvas canvas, int row, int column) {
		if (canDrawFix) {
			for (int i = 0; i < currentCount; ++i)
				DrawFixSingleElement(canvas, i, row, column);
		}
	}

	void DrawFixSingleElement(Canvas canvas, int id, int row, int column) {
		if (id < listDetectedNode.length) {
			// Row-major split: with 10 columns, id 23 is row 2, column 3.
			int cRow = id / column;
			currentColumn = id - cRow * column;
			currentRow = cRow;
			// The cell square is inset: left shifted 22 px, top 6 px, right and bottom pulled in
			// 12 px, so a 68 px cell draws 56 x 56.
			Rect rc = new Rect(currentColumn * cellSize + deltaFixLeft, currentRow * cellSize + deltaFixTop, currentColumn
					* cellSize + cellSize + deltaFixLeft - deltaFixRight, currentRow * cellSize + cellSize + deltaFixTop
					- deltaFixRight);

			if (listDetectedNode[id] == RED) {
				// repaired cells are drawn blue
				paint.setARGB(255, 0, 0, 255);
			} else if (listDetectedNode[id] == GREEN) {
				paint.setARGB(255, 0, 255, 0);
			} else if (listDetectedNode[id] == BLUE)
				paint.setARGB(255, 0, 0, 255);

			canvas.drawRect(rc, paint);

			// After the last cell, the grid resets to all GREEN, all-green mode takes over and the
			// finish toast shows once.
			if (id == row * column - 1) {
				wrongCells = 0;
				initListDetectedNode(listDetectedNode.length);
				// Display the successfully fix notification
				displayResult = true;
				canDrawAll = true;
				canDrawFix = false;
				DisplaySuccessfullyFix(getContext());
			}

		}
	}

	void DrawScan(Canvas canvas, int row, int column) {
		if (canDrawAndScan){
			if(farDay){
				// If the last fix is under 7 days before cal, farDay clears and no cell turns red;
				// this class never sets it back to true.
				long currentTime = HomeFragment.cal.getTimeInMillis();
				long lastTime = RepairFragment.fixPinContext.GetLastTimeFromSharePr();

				// 7 days in ms is 604,800,000, within int range.
				if (currentTime - lastTime < 7 * 24 * 60 * 60 * 1000)
					farDay = false;
			}			
			if (canDrawAndScan){
				for (int i = 0; i < currentCount; ++i)
					DrawAndScanSingleElement(canvas, i, row, column);
			}
		}
	}

	void DrawAndScanSingleElement(Canvas canvas, int id, int row, int column) {
		int cRow = id / column;
		currentColumn = id - cRow * column;
		currentRow = cRow;
		Rect rc = new Rect(currentColumn * cellSize + deltaFixLeft, currentRow * cellSize + deltaFixTop, currentColumn
				* cellSize + cellSize + deltaFixLeft - deltaFixRight, currentRow * cellSize + cellSize + deltaFixTop
				- deltaFixRight);			
		// Only the cell at the scan front is rolled; earlier cells keep their colour.
		if (id == currentCount - 1 && farDay)
		{  
			// nextInt(1000) yields 0–999, so values below 100 give a 10% chance.
			if( rnd.nextInt(1000)<100)//10%
			{
				listDetectedNode[id] = RED;
				wrongCells++;
			}
		}

		if (listDetectedNode[id] == RED)
			paint.setARGB(255, 255, 0, 0);
		else if (listDetectedNode[id] == GREEN)
			paint.setARGB(255, 0, 255, 0);
		else if (listDetectedNode[id] == BLUE)
			paint.setARGB(255, 0, 0, 255);

		canvas.drawRect(rc, paint);
		
		if(id == row * column )
		{
			//display the number of wrong cells
			DisplayWrongCellsnumber(getContext());
			
		}
	}

	void DrawAllProcess(Canvas canvas, int row, int column) {
		if (canDrawAll) {
			for (int i = 0; i < row * column; ++i)
				DrawSingleElement(canvas, i, row, column);
		}
	}

	void DrawSingleElement(Canvas canvas, int id, int row, int column) {
		int cRow = id / column;
		currentColumn = id - cRow * column;
		currentRow = cRow;
		Rect rc = new Rect(currentColumn * cellSize + deltaFixLeft, currentRow * cellSize + deltaFixTop, currentColumn
				* cellSize + cellSize + deltaFixLeft - deltaFixRight, currentRow * cellSize + cellSize + deltaFixTop
				- deltaFixRight);
		paint.setARGB(255, 0, 255, 0);
		canvas.drawRect(rc, paint);
	}

	private boolean isPainting() {
		return (canDrawAll || canDrawAndScan || canDrawFix);
	}

	private void ResetAllState() {
		canDrawAll = false;
		canDrawFix = false;
		canDrawAndScan = false;
		currentCount = 0;
	}

	public static void DisplaySuccessfullyFix(Context context) {
		if (displayResult) {
			Toast.makeText(context, R.string.Finish, Toast.LENGTH_SHORT).show();
			displayResult = false;
		}
	}
	private void DisplayWrongCellsnumber(Context context) {
		Toast.makeText(context, getResources().getString(R.string.Error_Cells)+ Integer.toString(wrongCells)+getResources().getString(R.string.Press_to_Fix), Toast.LENGTH_SHORT).show();
		scaned=true;
	}

	private void postDelay(final int rowNums, final int columnNums) {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// Every draw schedules one 100 ms step. At full count it sends 100% and clears all
				// modes; otherwise it sends progress, redraws and advances one cell.
				if (currentCount >= rowNums * columnNums) {
					percent = 100;
					Intent it = new Intent("FROM_GRAPHVIEW");
					it.putExtra("PERCENT", Integer.toString(getInt(percent)));
					if (canDrawAndScan)
					{						
						//display the number of wrong cells
						DisplayWrongCellsnumber(getContext());
					}

					RepairFragment.fixPinContext.getActivity().sendBroadcast(it);
					ResetAllState();
				} else if (isPainting() && RepairFragment.fixPinContext.getActivity() != null) {
					// currentCount is a float, so 57 of 190 cells gives 5700 / 190 = 30.0.
					percent = (currentCount * 100) / (rowNums * columnNums);

					Intent it = new Intent("FROM_GRAPHVIEW");
					it.putExtra("PERCENT", Integer.toString(getInt(percent)));
					RepairFragment.fixPinContext.getActivity().sendBroadcast(it);

					invalidate();
					currentCount += 1;
				}
			}
		}, 100);
	}

	/**
	 * Rounds half up for non-negative values: 29.5 becomes 30, 29.4 stays 29.
	 */
	private int getInt(float t) {
		int tD = (int) t;
		if (t - tD >= 0.5)
			++tD;
		return tD;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		View myView = this.findViewById(R.id.gv);
		width = myView.getWidth();
		height = myView.getHeight();
		// The grid always has 19 rows; cell side is height / 19 and columns follow the aspect
		// ratio, so a 1080 x 1900 view gives 10 columns of 100 px cells.
		final int columnNums = width * 19 / height;
		cellSize = height / 19;
		// The cell list is sized once, on the first draw with a nonzero grid; a zero width gives 0
		// columns and skips it.
		if (!isListDetectedNodeSetted && columnNums * 19 != 0) {
			// set list of detect nodes
			initListDetectedNode(columnNums * 19);
			isListDetectedNodeSetted = true;
		}

		// The mode is taken before drawing, so the draw that ends a fix still reaches postDelay,
		// which sends 100% and resets the state.
		boolean drawAll = canDrawAll;
		DrawAllProcess(canvas, 19, columnNums);
		DrawScan(canvas, 19, columnNums);
		DrawFix(canvas, 19, columnNums);

		// All-green mode redraws continuously; the other modes advance through postDelay.
		if (drawAll)
			invalidate();
		else
			postDelay(19, columnNums);
	}
}
