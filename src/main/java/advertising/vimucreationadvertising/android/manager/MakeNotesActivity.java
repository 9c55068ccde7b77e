/*
 * Runs a finger-drawing note page and exports it as a PDF. An inner view turns touch gestures into
 * paths and commits them to an offscreen bitmap, using whichever of two shared paints mPaint
 * points at: a pen paint, or an eraser that paints in the background colour. Toolbar buttons open
 * dialogs that change sizes and colours, clear the bitmap or save. Saving snapshots the parent
 * container, writes a one-page PDF to external storage, then chains prompts to share it to Google
 * Drive or open it. Starting over calls recreate, which builds a fresh instance and so resets
 * every field.
 */
package advertising.vimucreationadvertising.android.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MakeNotesActivity extends AppCompatActivity {
    private RelativeLayout root;
    /**
     * Container that holds the drawing view. Its background colour shows wherever the bitmap is
     * transparent. Saving captures this view, and the page-size dialog resizes it.
     */
    private RelativeLayout parent;
    private Button NewPageBtn;
    private Button SaveBtn;
    private Button PenSizeBtn;
    private Button EraserSizeBtn;
    private Button StrokeColorBtn;
    private Button BackgroundColorBtn;
    /**
     * The two tool buttons also show which tool is active: the selected one gets the touched
     * colour and the other gets unTouch.
     */
    private Button PenToolSelected;
    private Button EraserToolSelected;
    private Button EraseAll;
    private Button PageSize;
    private int SaveCount=0;
    /**
     * Set only after a PDF write completes. Once it is true, Save shows the already-saved message
     * and the create-new menu action recreates without asking. recreate starts a new instance,
     * where it is false again.
     */
    private boolean  thisIsSaved=false;
    private boolean newPageRecognizer=false;
    private String fileName1;
    private String fileName2;
    private String fileName3;
    private String fileName4;
    private String fileName5;
    private String fileName6;
    private String fileName7;
    private String fileName8;
    private String fileName9;
    private String fileName10;
    private File file1C;
    private File file2C;
    private File file3C;
    private File file4C;
    private File file5C;
    private File file6C;
    private File file7C;
    private File file8C;
    private File file9C;
    private File file10C;
    /**
     * Trimmed text from the save dialog, appended to the file name after the counter.
     */
    private String theRecognizableTagEnteredByTheUser;
    /**
     * Built fresh on each save attempt. SaveTheNote closes the document in its finally block, so
     * these objects are not reused afterwards.
     */
    private PdfDocument document;
    private PdfDocument.PageInfo info;
    private PdfDocument.Page page;
    /**
     * Most recently written PDF for this instance, and null until a save reaches the assignment in
     * SaveTheNote. The Open Recent item, the Drive upload and the open prompt all read it.
     */
    private File OpeningFile;

    private View noteDrawView;
    /**
     * Starting values for the colour fields below; GiveNewPages copies them back when it resets
     * the page.
     */
    private int DefaultBackColor=Color.parseColor("#ffffff");
    private int DefaultPathColor=Color.parseColor("#000000");
    private int pathColor=DefaultPathColor;
    private int backColor=DefaultBackColor;
    private int DefaultPenSize=2;
    private int DefaultEraserSize=28;
    /**
     * Highlight colours for the active and inactive tool buttons.
     */
    private int touched=Color.parseColor("#E91E63");
    private int unTouch=Color.parseColor("#424242");

    /**
     * After onCreate this always refers to mPenPaint or mEraserPaint, never to a paint of its own.
     * Because it is only an alias, a new width or colour set on either of those paints takes
     * effect on the next stroke without reassigning it.
     */
    private Paint mPaint;
    private Paint mPenPaint;
    /**
     * The eraser paints in the background colour rather than clearing pixels, so its colour must
     * stay equal to backColor. The background picker updates both together.
     */
    private Paint mEraserPaint;

    /**
     * Only incremented by the tool buttons, so the check in onCreate sees its initial 0.
     */
    private int count=0;
    /**
     * Stroke widths in pixels, applied to the paints. The size dialog shows them with a pt label
     * and seeds its slider from them.
     */
    private int penSize= DefaultPenSize;
    private int eraserSize= DefaultEraserSize;

    /**
     * Offscreen canvas over mBitmap, plus the path of the current gesture. MyNoteView creates
     * both, and the activity shares them, so the background picker and the clear action can act on
     * them directly.
     */
    private Canvas mCanvas;
    private Path mPath;

    private Paint mBitmapPaint;
    private Bitmap mBitmap;

    /**
     * Scratch value for the size dialog. It is set to the tool's current size when the dialog
     * opens, updated by the slider and read by the Ok handler. The pen and eraser dialogs share
     * it, so each opening reseeds it.
     */
    private int chooseSize=0;

    /**
     * Activity reference used to construct drawing views from inside listeners.
     */
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_notes);

        root=findViewById(R.id.notes_root);

        parent=findViewById(R.id.note_draw_view);

        //Buttons
        NewPageBtn=findViewById(R.id.get_a_new_paper);
        PenSizeBtn=findViewById(R.id.choose_pen_size);
        EraserSizeBtn=findViewById(R.id.choose_eraser_size);
        StrokeColorBtn=findViewById(R.id.choose_stroke_color);
        BackgroundColorBtn=findViewById(R.id.choose_back_color);
        SaveBtn=findViewById(R.id.save_the_note);
        PenToolSelected=findViewById(R.id.pen_tool);
        EraserToolSelected=findViewById(R.id.eraser_tool);
        EraseAll=findViewById(R.id.eraser_all_tool);


        DisplayMetrics met = getResources().getDisplayMetrics();
        int heightP = met.heightPixels;
        int widthP = met.widthPixels;

        // The drawing view is added to parent without layout params. The parent background is set
        // next so that it shows through the bitmap, which starts transparent.
        noteDrawView=new MyNoteView(context);
        parent.addView(noteDrawView);
        parent.setBackgroundColor(backColor);

        // This initial Paint is replaced by mPenPaint further down, when the pen is selected.
        mPaint = new Paint();

        mPenPaint = new Paint();
        mEraserPaint = new Paint();

        // The pen uses round joins and caps, so stroke ends come out rounded; the eraser below
        // uses square caps, so its stroke ends are square.
        mPenPaint.setAntiAlias(true);
        mPenPaint.setDither(true);

        mPenPaint.setColor(pathColor);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeWidth(penSize);

        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setDither(true);

        mEraserPaint.setColor(backColor);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeCap(Paint.Cap.SQUARE);
        mEraserPaint.setStrokeWidth(eraserSize);

        // count is still 0 here, so the pen is always selected and highlighted when the page
        // opens.
        if (count==0){
            EraserToolSelected.setBackgroundColor(unTouch);
            PenToolSelected.setBackgroundColor(touched);
            mPaint=mPenPaint;

        }


        // Selects which size the shared dialog edits: 1 for the pen, 2 for the eraser.
        PenSizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PenSizeAndEraserSizePickerDialog(1);

            }
        });

        EraserSizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PenSizeAndEraserSizePickerDialog(2);
            }
        });

        StrokeColorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ok stores the colour in pathColor and applies it to the pen paint, so only
                // strokes drawn afterwards use it; strokes already in the bitmap keep their
                // colour. Cancel leaves pathColor unchanged, and the change and selection
                // listeners only log or toast.
                ColorPickerDialogBuilder
                        .with(MakeNotesActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Stroke Color")
                        .initialColor(pathColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" +
                                        Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                pathColor = selectedColor;
                                toast("The selected color is "+Integer.toHexString(selectedColor));

                                mPenPaint.setColor(pathColor);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(MakeNotesActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();



            }
        });

        BackgroundColorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ok sets the background, the eraser colour and the bitmap to the new colour
                // together, which keeps the eraser invisible against the page. eraseColor fills
                // every pixel of the bitmap, so all strokes drawn so far are replaced by the new
                // colour. The now opaque bitmap covers the parent background until the page is
                // cleared.
                ColorPickerDialogBuilder
                        .with(MakeNotesActivity.this, R.style.DarkDialogTheme)
                        .setTitle("Choose Background Color")
                        .initialColor(backColor)
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setOnColorChangedListener(new OnColorChangedListener() {
                            @Override
                            public void onColorChanged(int selectedColor) {
                                // Handle on color change
                                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                            }
                        })
                        .setOnColorSelectedListener(new OnColorSelectedListener() {
                            @Override
                            public void onColorSelected(int selectedColor) {
                                toast("Selected Color: 0x" +
                                        Integer.toHexString(selectedColor));
                            }
                        })
                        .setPositiveButton("OK", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                backColor = selectedColor;
                                parent.setBackgroundColor(backColor);
                                toast("The selected color is "+Integer.toHexString(selectedColor));

                                mEraserPaint.setColor(backColor);
                                // mBitmap is null only before the drawing view's first size
                                // change.
                                if (mBitmap!=null){
                                    mBitmap.eraseColor(backColor);
                                }

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .showColorEdit(true)
                        .setColorEditTextColor(ContextCompat.getColor(MakeNotesActivity.this, android.R.color.holo_blue_bright))
                        .build()
                        .show();

            }
        });

        // Switching tools only repoints mPaint. A stroke still in progress is previewed with the
        // current paint on each redraw, and is committed with whichever paint is current when the
        // finger lifts.
        EraserToolSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                count=count+1;
                EraserToolSelected.setBackgroundColor(touched);
                PenToolSelected.setBackgroundColor(unTouch);

                mPaint=mEraserPaint;
            }
        });

        PenToolSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                count=count+1;
                EraserToolSelected.setBackgroundColor(unTouch);
                PenToolSelected.setBackgroundColor(touched);

                mPaint=mPenPaint;

            }
        });


        // Clears to transparent rather than to backColor, so the parent's background colour is
        // visible again afterwards.
        EraseAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MyNoteView) noteDrawView).clearTheDrawnSignature();

            }
        });

        // Save always goes through the naming dialog first; the already-saved check happens later,
        // in SaveTheNote.
        SaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaveDialog();


            }
        });
        // Only a successful save sets newPageRecognizer. So a saved page is replaced at once,
        // while an unsaved page asks for confirmation before recreate discards it.
        NewPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(newPageRecognizer){
                    recreate();
                }
                if (newPageRecognizer==false){
                    NewPageInformer();
                }

            }
        });


        // Forces the menu to be prepared again, which runs onPrepareOptionsMenu.
        invalidateOptionsMenu();

    }

    /**
     * Inflates the app bar menu that holds the create-new and open-recent actions.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.open_recentes, menu);
        return true;

    }
    /**
     * Returns true for the two handled items and defers to the superclass for any other item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result =true;
        switch (item.getItemId()){
            case R.id.create_new_document:
                // A saved page is replaced without asking; otherwise YourProgressWillBeLost
                // confirms first. Both paths end in recreate.
                if(thisIsSaved){
                    recreate();
                }
                else {
                    YourProgressWillBeLost();
                }
                break;

            case R.id.open_recent_document:
                // OpeningFile belongs to the current instance, so after any recreate this branch
                // shows NoDocumentInformer until the next save.
                if(OpeningFile!=null){
                    OpenCreatedDocument();
                }
                else {
                    NoDocumentInformer();
                }

                break;

            default:
                result=super.onOptionsItemSelected(item);
        }
        return result;

    }

    /**
     * Confirmation used by the create-new action: Ok recreates the activity, and Cancel leaves the
     * page as it is.
     */
    private void YourProgressWillBeLost(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("If you create a new document, all the progress until now will be lost")
                .setCancelable(true)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recreate();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Hides the create-new item each time the menu is prepared, whatever the saved state.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem CloseMenu =  menu.findItem(R.id.create_new_document);

        CloseMenu.setVisible(false);

        return true;
    }

    /**
     * Resets colours, sizes, both paints and the tool highlight to their defaults within the
     * current instance instead of recreating it. The new view is added to parent next to any child
     * it already holds. Constructing that view replaces the shared mPath, and its first size
     * change replaces mBitmap and mCanvas.
     */
    private void GiveNewPages(){

        newPageRecognizer=false;

        parent.setBackgroundColor(Color.parseColor("#ffffff"));

        pathColor= DefaultPathColor;
        backColor= DefaultBackColor;
        penSize=DefaultPenSize;
        eraserSize=DefaultEraserSize;

        mPenPaint.setAntiAlias(true);
        mPenPaint.setDither(true);

        mPenPaint.setColor(pathColor);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeWidth(penSize);

        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setDither(true);

        mEraserPaint.setColor(backColor);
        mEraserPaint.setStyle(Paint.Style.STROKE);
        mEraserPaint.setStrokeJoin(Paint.Join.ROUND);
        mEraserPaint.setStrokeCap(Paint.Cap.SQUARE);
        mEraserPaint.setStrokeWidth(eraserSize);

        EraserToolSelected.setBackgroundColor(Color.parseColor("#ff0000"));
        PenToolSelected.setBackgroundColor(Color.parseColor("#ffffff"));
        mPaint=mPenPaint;
        noteDrawView=new MyNoteView(context);
        parent.addView(noteDrawView);

    }
    /**
     * SaveTheNote shows this when thisIsSaved is already true, so this instance writes a page at
     * most once.
     */
    private void AlreadySaveInfromer(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("This document is already saved. If you want to create a new document you can start a new document by clicking 'Create New' on the app bar or if you want to view the saved document click the 'Open Recent' on the app bar.")
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Confirmation for the New Page button on an unsaved page: Yes recreates the activity, and No
     * does nothing.
     */
    private void NewPageInformer(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("You haven't save the current note and getting a new paper will loss your current progress. Are you sure you want to continue?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        recreate();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Open Recent shows this when this instance has not written a file.
     */
    private void NoDocumentInformer(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("You haven't created document to open")
                .setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Turns the parent container into a single-page PDF, named from the shared-preferences counter
     * and the user's tag. It writes the PDF under the Notes folder on external storage and, on
     * success, starts the Drive and open prompt chain. A second call on the same instance only
     * shows the already-saved message.
     */
    private void SaveTheNote(String EnterXXXXXXX){

        if (thisIsSaved){
            AlreadySaveInfromer();
        }
        else {
            // The drawing cache renders parent as it looks on screen: its background colour with
            // the drawing view on top, at parent's current size.
            parent.setDrawingCacheEnabled(true);
            Bitmap DrawnViewAsBitmap=parent.getDrawingCache();

            int Height=DrawnViewAsBitmap.getHeight();
            int Width=DrawnViewAsBitmap.getWidth();

            // The page is 28 units larger than the snapshot in each direction, and the bitmap is
            // drawn at the origin, which leaves a 28-unit strip along the right and bottom edges.
            // Example: a 1080 by 1920 snapshot gives a 1108 by 1948 page. PdfDocument sizes are in
            // PostScript points, so each bitmap pixel covers one point.
            Height=Height+28;
            Width=Width+28;

            document = new PdfDocument();
            info = new PdfDocument.PageInfo.Builder(Width, Height, 1).create();

            page = document.startPage(info);


            Canvas canvas=page.getCanvas();

            canvas.drawBitmap(DrawnViewAsBitmap,0,0,null);

            document.finishPage(page);

            //get the shared preference note counter information
            SharedPreferences SPnote = getSharedPreferences("NoteCounter",MODE_PRIVATE);
            // The counter is read, incremented and committed here, before any file work, so the
            // number is used up even if the write below fails. commit writes synchronously.
            // Example: a stored 4 becomes 5, and the file is named after 5, the same number
            // SaveDialog showed if nothing changed the preference in between.
            int counterNote=SPnote.getInt("count_notes_note_notes",0);
            counterNote=counterNote+1;
            SharedPreferences.Editor editor = SPnote.edit();
            editor.putInt("count_notes_note_notes",counterNote);
            editor.commit();

            //filing
            String FileName = "Note:"+counterNote+"_";

            // Example: counter 5 and tag groceries give Note:5_groceries.pdf; an empty tag gives
            // Note:5_.pdf. The tag is used as typed after trimming.
            FileName= FileName+EnterXXXXXXX;

            FileName=FileName+".pdf";
            String MainFolder="My Business";
            String QuoteFolder="Quotations";
            String InvoiceFolder="Invoices";
            String PaySheetsFolder="Pay Sheets";
            String NotesFolder="Notes";

            // Each save creates the main folder and the four sub-folders under the external
            // storage root, skipping any that already exist; mkdirs also creates missing parents.
            // If the Notes folder cannot be created, the failure shows up as an IOException in the
            // try block below and is reported with a toast.
            File MainFolderFile=new File(Environment.getExternalStorageDirectory(),MainFolder);
            if(!MainFolderFile.exists()){
                MainFolderFile.mkdirs();
            }

            File QuoteFolderFile = new File(Environment.getExternalStorageDirectory()+"/"+MainFolder,QuoteFolder);
            if(!QuoteFolderFile.exists()){
                QuoteFolderFile.mkdirs();
            }

            File NotesFileFolder = new File(Environment.getExternalStorageDirectory()+"/"+MainFolder,NotesFolder);
            if(!NotesFileFolder.exists()){
                NotesFileFolder.mkdirs();
            }

            File InvoiceFolderFile = new File(Environment.getExternalStorageDirectory()+"/"+MainFolder,InvoiceFolder);
            if(!InvoiceFolderFile.exists()){
                InvoiceFolderFile.mkdirs();
            }

            File PaySheetsFolderFile = new File(Environment.getExternalStorageDirectory()+"/"+MainFolder,PaySheetsFolder);
            if(!PaySheetsFolderFile.exists()){
                PaySheetsFolderFile.mkdirs();
            }

            // Same directory as NotesFileFolder, built again to form the output path.
            File pathNotes = new File(Environment.getExternalStorageDirectory()+"/"+MainFolder, NotesFolder);


            File OutputFile = new File(pathNotes,FileName);

            // Assigned before the write is attempted, so it names the target file even if the
            // write then fails.
            OpeningFile=OutputFile;

            FileOutputStream FileOutputStreamerHelperPDF=null;
            try {
                // createNewFile returns false without error if the file already exists; the stream
                // then truncates and overwrites it.
                OutputFile.createNewFile();

                FileOutputStreamerHelperPDF= new FileOutputStream(OutputFile);

                // Any IOException from file creation, the stream or writeTo jumps to the catch.
                // The catch toasts and returns before the flags are set and before the upload
                // prompt appears.
                document.writeTo(FileOutputStreamerHelperPDF);

                // Reached only after writeTo returns. From here on, the New Page button recreates
                // the activity without asking, and Save shows the already-saved message.
                newPageRecognizer=true;
                thisIsSaved=true;

                // The second close in finally then has no effect, since closing an already closed
                // FileOutputStream does nothing.
                FileOutputStreamerHelperPDF.close();

            } catch (IOException e) {
                e.printStackTrace();
                toast("The note could not be saved");
                return;
            } finally {
                // The PdfDocument is closed on both paths, including the early return from the
                // catch, which releases its resources. document must not be used after this.
                document.close();
                if (FileOutputStreamerHelperPDF!=null) {
                    try {
                        FileOutputStreamerHelperPDF.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The upload prompt runs only when the write succeeded.
            DoYouWantToUploadToDrive();
        }
    }

    /**
     * Last step of the post-save chain: Yes hands OpeningFile to a PDF viewer, and No ends the
     * chain.
     */
    private void DoYouWantToOpen(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Do you want to open the created document?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        OpenCreatedDocument();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * First prompt after a successful save. Yes goes to the Drive share intent and ends the chain;
     * No moves on to the open prompt.
     */
    private void DoYouWantToUploadToDrive(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.LightDialogTheme);
        builder.setMessage("Do you want to upload this document to google drive?")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UploadToGoogleDrive();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DoYouWantToOpen();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }
    /**
     * Builds a send intent that carries the PDF as a stream with the PDF MIME type. setPackage
     * restricts delivery to the Google Drive app's package instead of offering a chooser.
     */
    private void UploadToGoogleDrive(){
        Uri fileUri = Uri.fromFile(OpeningFile);
        Intent googleDriveIntent  = ShareCompat.IntentBuilder.from(this)
                .setText("Upload to Google Drive")
                .setType("application/pdf")
                .setStream(fileUri)
                .getIntent()
                .setPackage("com.google.android.apps.docs");
        startActivity(googleDriveIntent);
    }


    /**
     * Wraps a view intent for the file URI in a chooser. NO_HISTORY keeps the viewer out of the
     * back stack once the user leaves it. If startActivity throws ActivityNotFoundException, a
     * long toast asks the user to install a PDF reader.
     */
    private void OpenCreatedDocument(){

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(OpeningFile), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        Intent intent2 = Intent.createChooser(intent, "Open File Using");
        try
        {
            startActivity(intent2);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(MakeNotesActivity.this,"Currently you don't have any software that can open pdf files and please install a pdf reader software to open pdf files", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Collects the user's tag and previews the file number. It reads the counter without writing
     * it and adds 1 to match the increment SaveTheNote makes. Ok passes the trimmed text to
     * SaveTheNote; Cancel discards it.
     */
    private void SaveDialog(){
        View alertDialogCreatorNew = LayoutInflater.from(MakeNotesActivity.this).inflate(R.layout.note_save_message_dialog,null);

        SharedPreferences SPnote = getSharedPreferences("NoteCounter",MODE_PRIVATE);
        int NoteNo=SPnote.getInt("count_notes_note_notes",0);
        NoteNo++;
        TextView description= alertDialogCreatorNew.findViewById(R.id.instructions_file_name);
        final EditText RecognizableFileNameNameName=alertDialogCreatorNew.findViewById(R.id.file_name_entered_entered_entered_entered);


        String saveInstructions="The file name will be \"Note:"+NoteNo+"\" and you can enter a another part to the file name that recognizable to you. Make sure that you won't use these characters to the file name. | \\ ? * < \" : > + [ ] / '";
        description.setText(saveInstructions);


        AlertDialog.Builder builder = new AlertDialog.Builder(MakeNotesActivity.this,R.style.LightDialogTheme);
        builder.setView(alertDialogCreatorNew);
        builder.setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        theRecognizableTagEnteredByTheUser=RecognizableFileNameNameName.getText().toString().trim();
                        SaveTheNote(theRecognizableTagEnteredByTheUser);

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Lets the user pick a page size for parent. Each tile's listener marks itself selected,
     * clears the other flags, greys its own background and whitens the rest; only the custom tile
     * reveals the width and height fields. The Ok handler then applies the selected size to
     * parent's layout params.
     */
    private void ChoosePageSize(){

        LayoutInflater alertDialogCreator = LayoutInflater.from(MakeNotesActivity.this);
        View v =alertDialogCreator.inflate(R.layout.page_size_chooser_dailog,null);

        // One-element arrays let the anonymous listeners below change these flags, because a
        // captured local must be final while an array element may still be written.
        final boolean [] a1Selected={false};
        final boolean [] a2Selected={false};
        final boolean [] a3Selected={false};
        final boolean [] a4Selected={false};
        final boolean [] a5Selected={false};
        final boolean [] a6Selected={false};
        final boolean [] fitScreenSelected={false};
        final boolean [] customSelected={false};

        final TextView A1=v.findViewById(R.id.a1);
        final TextView A2=v.findViewById(R.id.a2);
        final TextView A3=v.findViewById(R.id.a3);
        final TextView A4=v.findViewById(R.id.a4);
        final TextView A5=v.findViewById(R.id.a5);
        final TextView A6=v.findViewById(R.id.a6);
        final TextView fit=v.findViewById(R.id.fit_screen);
        final TextView custom=v.findViewById(R.id.size_custom);

        // Row holding the custom width and height inputs, hidden unless the custom tile is
        // selected.
        final LinearLayout hider=v.findViewById(R.id.hider_page_custom_size);

        final EditText heightEdit=v.findViewById(R.id.custom_height);
        final EditText widthEdit =v.findViewById(R.id.custom_width);



        //click listeners to the id
        A1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=true;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#9e9e9e"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));

            }
        });
        A2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=true;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#9e9e9e"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        A3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=true;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#9e9e9e"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        A4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=true;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#9e9e9e"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        A5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=true;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#9e9e9e"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        A6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=true;
                fitScreenSelected[0]=false;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#9e9e9e"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        fit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=true;
                customSelected[0]=false;

                hider.setVisibility(View.GONE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#9e9e9e"));
                custom.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a1Selected[0]=false;
                a2Selected[0]=false;
                a3Selected[0]=false;
                a4Selected[0]=false;
                a5Selected[0]=false;
                a6Selected[0]=false;
                fitScreenSelected[0]=false;
                customSelected[0]=true;

                hider.setVisibility(View.VISIBLE);
                A1.setBackgroundColor(Color.parseColor("#ffffff"));
                A2.setBackgroundColor(Color.parseColor("#ffffff"));
                A3.setBackgroundColor(Color.parseColor("#ffffff"));
                A4.setBackgroundColor(Color.parseColor("#ffffff"));
                A5.setBackgroundColor(Color.parseColor("#ffffff"));
                A6.setBackgroundColor(Color.parseColor("#ffffff"));
                fit.setBackgroundColor(Color.parseColor("#ffffff"));
                custom.setBackgroundColor(Color.parseColor("#9e9e9e"));
            }
        });
        // xdpi and ydpi are the screen's physical pixels per inch, horizontally and vertically, so
        // multiplying inches by them gives pixels.
        DisplayMetrics met = getResources().getDisplayMetrics();
        float xF = met.xdpi;
        float yF = met.ydpi;

        // paper sizes are given in inches and scaled by the screen dpi
        AlertDialog.Builder builder = new AlertDialog.Builder(MakeNotesActivity.this,R.style.LightDialogTheme);
        builder.setView(v);
        builder.setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Every tile clears the other flags, so at most one branch below runs;
                        // with no tile chosen, Ok changes nothing.
                        if(a1Selected[0]==true){
                            int width = (int) (xF * 23.4);

                            int height = (int) (yF * 33.1);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        if(a2Selected[0]==true){
                            int width = (int) (xF * 16.5);

                            int height = (int) (yF * 23.4);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        if(a3Selected[0]==true){
                            int width = (int) (xF * 11.7);
                            int height = (int) (yF * 16.5);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        if(a4Selected[0]==true){
                            // Example: with xdpi and ydpi of 400, this tile gives 3320 by 4680
                            // pixels, and the int cast drops any fraction. If the drawing view's
                            // size changes as a result, its onSizeChanged replaces the bitmap and
                            // earlier strokes are lost.
                            int width = (int) (xF * 8.3);
                            int height = (int) (yF * 11.7);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        if(a5Selected[0]==true){
                            int width = (int) (xF * 5.8);
                            int height = (int) (yF * 8.3);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        if(a6Selected[0]==true){
                            int width = (int) (xF * 4.1);
                            int height = (int) (yF * 5.8);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);
                        }
                        // Sets both dimensions to MATCH_PARENT, so parent fills its own container
                        // again.
                        if(fitScreenSelected[0]==true){
                            int width = (int) (xF * 4.1);
                            int height = (int) (yF * 5.8);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height= RelativeLayout.LayoutParams.MATCH_PARENT;
                            params.width=RelativeLayout.LayoutParams.MATCH_PARENT;

                            parent.setLayoutParams(params);
                        }
                        if(customSelected[0]==true){

                            double givenWidth=Double.parseDouble(widthEdit.getText().toString().trim());
                            double givenHeight=Double.parseDouble(heightEdit.getText().toString().trim());

                            // millimetres to inches
                            givenWidth=givenWidth/25.4;
                            givenHeight=givenHeight/25.4;

                            // Example: 210 mm becomes 210 / 25.4 ≈ 8.27 inches, which at an xdpi
                            // of 400 gives a width of 3307 pixels after truncation.
                            int width = (int) (xF * givenWidth);
                            int height = (int) (yF * givenHeight);


                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) parent.getLayoutParams();
                            params.height=height;
                            params.width=width;
                            parent.setLayoutParams(params);

                        }


                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Short toast used by the colour pickers' listeners.
     */
    private void toast(String msg) {
        Toast.makeText(MakeNotesActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One dialog serves both tools: whatSize 1 edits the pen with a slider capped at 200, and
     * whatSize 2 edits the eraser with a slider capped at 400. The preview text is sized with the
     * same number as the width, and the label shows it with a pt suffix. Nothing is applied until
     * Ok.
     */
    private void PenSizeAndEraserSizePickerDialog(final int whatSize){

        LayoutInflater inflater=LayoutInflater.from(MakeNotesActivity.this);
        View v=inflater.inflate(R.layout.pen_size_dialog,null);

        final TextView title =v.findViewById(R.id.title_size_chooser);
        final TextView preview=v.findViewById(R.id.preview_pen_size);
        final TextView text=v.findViewById(R.id.pen_size_in_text);

        if(whatSize==1) {
            title.setText("Choose the Pen size");
            preview.setTextSize(3,penSize);
        }
        if(whatSize==2) {
            title.setText("Choose the Eraser size");
            preview.setTextSize(3,eraserSize);
        }

        SeekBar penSizeBar=v.findViewById(R.id.change_pen_size_bar);

        if(whatSize==1) {
            // Example: with the default pen of 2, the dialog opens with the slider at 2 of 200 and
            // chooseSize at 2.
            penSizeBar.setMax(200);
            penSizeBar.setProgress(penSize);
            chooseSize=penSize;

            text.setText(String.valueOf(penSize+" pt"));
        }
        if(whatSize==2) {
            penSizeBar.setMax(400);
            penSizeBar.setProgress(eraserSize);
            chooseSize=eraserSize;

            text.setText(String.valueOf(eraserSize+" pt"));
        }
        // The listener updates the preview and the label as the slider moves, but only the Ok
        // handler applies the size.
        penSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 is ignored, so chooseSize keeps its previous value, which the dialog
                // set to the tool's current size when it opened.
                if (progress>0){

                    chooseSize=progress;
                    preview.setTextSize(3,progress);
                    text.setText(String.valueOf(progress+" pt"));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });



        AlertDialog.Builder builder= new AlertDialog.Builder(MakeNotesActivity.this,R.style.LightDialogTheme);
        builder.setView(v);
        builder.setCancelable(true)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Ok writes chooseSize to the size field and to the paint's stroke width,
                        // which takes effect on the next stroke; strokes already in the bitmap
                        // keep their width. The slider never stores 0 and both sizes start
                        // positive, so chooseSize stays at least 1.
                        if (whatSize==1  && chooseSize>0){
                            penSize=chooseSize;
                        }
                        if (whatSize==2  && chooseSize>0){
                            eraserSize=chooseSize;
                        }

                        if(whatSize==1) {
                            mPenPaint.setStrokeWidth(chooseSize);
                            penSize=chooseSize;
                        }
                        if(whatSize==2) {
                            mEraserPaint.setStrokeWidth(chooseSize);
                            eraserSize=chooseSize;
                        }

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    // Cancel leaves the sizes and paints as they were, even though chooseSize may
                    // already hold the slider's value; the next opening reseeds it.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();

    }

    // this class is for make a draw canvas
    class MyNoteView extends View{

        /**
         * Last touch point accepted into the path; touch_move measures new points against it.
         */
        private float mX, mY;
        /**
         * Minimum movement in pixels, on either axis, before a new segment is added.
         */
        private static final float TOUCH_TOLERANCE = 4;


        /**
         * Creating a view replaces the activity's shared mPath with a new empty path. The bitmap
         * and canvas come later, in onSizeChanged, once the view has a size.
         */
        public MyNoteView(Context c) {
            super(c);

            mPath = new Path();
            mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // Each size change allocates a fresh, fully transparent ARGB_8888 bitmap at the new
            // size, so anything drawn before is discarded. Example: a 1080 by 1500 view holds 1080
            // × 1500 × 4 = 6,480,000 bytes of pixels.
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);

        }

        /**
         * The bitmap is drawn unscaled at the origin, so it must match the view's size, which
         * onSizeChanged keeps true.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            //draw the strokes already committed to the bitmap

            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);

            //draw the path in progress with the current paint
            canvas.drawPath(mPath, mPaint);


        }

        /**
         * A new gesture drops any previous path and starts a new contour at the touch point.
         */
        private void touch_start(float x, float y){

            mPath.reset();
            mPath.moveTo(x, y);
            mX = x;
            mY = y;

        }

        private void touch_move(float x , float y){

            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            // Example: from (10,10), a move to (12,13) changes neither axis by 4, so it is ignored
            // and (10,10) stays the reference. A move to (20,14) passes and adds a curve with
            // control point (10,10) ending at the midpoint (15,12). Ending each curve at a
            // midpoint smooths the corner between segments.
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                mPath.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
                mX = x;
                mY = y;
            }
        }

        private void touch_up(){

            // Extends the path from the last curve's midpoint to the last accepted point, then
            // commits it to the bitmap with the paint that is current at that moment.
            mPath.lineTo(mX, mY);

            // commit the path to our offscreen
            mCanvas.drawPath(mPath, mPaint);
            // kill this so we don't double draw

            mPath.reset();

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            float x = event.getX();
            float y = event.getY();

            // Only down, move and up are handled; any other action draws nothing and does not
            // invalidate. Each handled step calls invalidate so that onDraw shows the updated
            // path.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    invalidate();
                    break;
            }
            // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
            // coming to this view.
            return true;
        }
        //to clear the all pints and erase all the paints from the canvas

        public void clearTheDrawnSignature(){
            // eraseColor sets every pixel to transparent, so the parent background shows through;
            // the eraser colour is left as it is.
            mBitmap.eraseColor(Color.TRANSPARENT);
            invalidate();
            // System.gc only asks the runtime to collect, and nothing here depends on when it
            // runs.
            System.gc();

        }
    }
}
