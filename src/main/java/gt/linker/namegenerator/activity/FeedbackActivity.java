/*
 * Shows a feedback form with a back button and a banner ad, and on Send stores the typed email and
 * comment as a new document in the "feedback" Firestore collection. The send handler carries out
 * the whole write itself. It fetches or creates the default Firestore instance and its client,
 * then builds a collection path and a random document id. It parses the map into set data, turns
 * that into mutations and enqueues them on the client's async queue. The resulting task reports
 * back on the main thread, clearing both boxes with a success toast or showing a generic error
 * toast.
 */
package gt.linker.namegenerator.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.*;

import gt.linker.namegenerator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields of its own; every click reads the current text from the layout and looks up the
 * shared Firestore objects again.
 */
public final class FeedbackActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Going through the dispatcher lets any registered back callbacks run before the
                // activity finishes, rather than finishing it directly.
                FeedbackActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

        // The ads SDK is initialized before the first request so the banner load below has a ready
        // SDK to use.
        MobileAds.initialize(this);

        AdRequest.Builder build = new AdRequest.Builder();
        // The builder gets no extras, so the banner asks for an ad with no targeting options.
        AdRequest request = new AdRequest(build);
        ((AdView) this.findViewById(R.id.banner_ad_view)).loadAd(request);

        this.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Both boxes are read on each click, so whatever is typed at that moment is sent.
                EditText emailBox = findViewById(R.id.email_box);
                Intrinsics.checkNotNullExpressionValue(emailBox, "findViewById<EditText>(R.id.email_box)");
                String email = emailBox.getText().toString();
                EditText commentBox = findViewById(R.id.comment_box);
                Intrinsics.checkNotNullExpressionValue(commentBox, "findViewById<EditText>(R.id.comment_box)");
                String comment = commentBox.getText().toString();
                // Only the comment is required; an empty email is still sent as "". The length is
                // not trimmed, so a comment of just spaces passes.
                if (comment.length() == 0) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_error, Toast.LENGTH_LONG).show();
                    return;
                }
                FirebaseApp app = FirebaseApp.getInstance();
                Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
                app.checkNotDeleted();
                // The component keeps one Firestore instance per database name; "(default)"
                // selects the default database.
                FirestoreMultiDbComponent component = app.componentRuntime.get(FirestoreMultiDbComponent.class);
                Preconditions.checkNotNull(component, "Firestore component is not present.");
                FirebaseFirestore firebaseFirestore;
                // Locking the component means two racing clicks cannot each build an instance; the
                // first creates and caches it, later clicks reuse it.
                synchronized (component) {
                    firebaseFirestore = component.instances.get("(default)");
                    if (firebaseFirestore == null) {
                        firebaseFirestore = FirebaseFirestore.newInstance(component.context, component.app, component.authProvider, "(default)", component, component.metadataProvider);
                        component.instances.put("(default)", firebaseFirestore);
                    }
                }
                Pair[] pairs = {new Pair<>("email", email), new Pair<>("feedback_text", comment)};
                Intrinsics.checkNotNullParameter(pairs, "pairs");
                // Capacity 3 rounds up to 4 buckets with a threshold of 3, so the two entries fit
                // without a resize.
                HashMap data = new HashMap(3);
                Intrinsics.checkNotNullParameter(data, "$this$putAll");
                Intrinsics.checkNotNullParameter(pairs, "pairs");
                // Copies each pair as key and value, giving the map {email: <email>,
                // feedback_text: <comment>}.
                for (int index = 0; index < pairs.length; index++) {
                    Pair pair = pairs[index];
                    data.put(pair.getFirst(), pair.getSecond());
                }
                Preconditions.checkNotNull("feedback", "Provided collection path must not be null.");
                // Lazily create the Firestore client
                if (firebaseFirestore.client == null) {
                    // Double-checked creation: the inner null test stops a second client from
                    // being built when another thread created one while this thread waited for the
                    // lock.
                    synchronized (firebaseFirestore.databaseId) {
                        if (firebaseFirestore.client == null) {
                            FirebaseFirestoreSettings settings = firebaseFirestore.settings;
                            DatabaseInfo databaseInfo = new DatabaseInfo(firebaseFirestore.databaseId, firebaseFirestore.persistenceKey, settings.host, settings.sslEnabled);
                            firebaseFirestore.client = new FirestoreClient(firebaseFirestore.context, databaseInfo, settings, firebaseFirestore.credentialsProvider, firebaseFirestore.asyncQueue, firebaseFirestore.metadataProvider);
                        }
                    }
                }
                ResourcePath collectionPath = ResourcePath.fromString("feedback");
                Query collection = Query.atPath(collectionPath);
                Objects.requireNonNull(collection);
                Objects.requireNonNull(firebaseFirestore);
                // "feedback" is a single segment, so 1 % 2 == 1 and the check passes; a path like
                // "a/b" with two segments would throw here.
                if (collectionPath.length() % 2 != 1) {
                    throw new IllegalArgumentException(new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ").append(collectionPath.canonicalString()).append(" has ").append(collectionPath.length()).toString());
                }
                Preconditions.checkNotNull(data, "Provided data must not be null.");
                // Random 20-character document id
                StringBuilder autoId = new StringBuilder();
                // Each of the 20 characters comes from nextInt(62), an index 0 to 61 into the
                // 62-character alphabet of upper case, lower case and digits.
                for (int index = 0; index < 20; index++) {
                    autoId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(Util.RANDOM.nextInt(62)));
                }
                String documentId = autoId.toString();
                Preconditions.checkNotNull(documentId, "Provided document path must not be null.");
                // Appending the one-segment id gives "feedback/<id>" with two segments, so the
                // even-length test below passes.
                ResourcePath documentPath = collection.path.append(ResourcePath.fromString(documentId));
                if (documentPath.length() % 2 != 0) {
                    throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ").append(documentPath.canonicalString()).append(" has ").append(documentPath.length()).toString());
                }
                DocumentKey documentKey = new DocumentKey(documentPath);
                DocumentReference documentReference = new DocumentReference(documentKey, firebaseFirestore);
                // OVERWRITE does not merge, so the else branch runs and the written document
                // replaces anything stored at that key.
                SetOptions options = SetOptions.OVERWRITE;
                Preconditions.checkNotNull(data, "Provided data must not be null.");
                Preconditions.checkNotNull(options, "Provided options must not be null.");
                UserData.ParsedSetData parsedData;
                // A merge set is parsed with the MergeSet source so the accumulator records every
                // field path it sees.
                if (options.merge) {
                    UserDataReader dataReader = documentReference.firestore.userDataReader;
                    FieldMask fieldMask = options.fieldMask;
                    Objects.requireNonNull(dataReader);
                    UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.MergeSet);
                    ObjectValue value = dataReader.convertAndParseDocumentData(data, accumulator.rootContext());
                    // An explicit mask must be backed by data: mask ["a"] with data {a: {b: 1}}
                    // passes because "a" is a prefix of "a.b", while mask ["c"] throws.
                    if (fieldMask != null) {
                        for (FieldPath field : fieldMask.mask) {
                            boolean found = false;
                            Iterator<FieldPath> fieldIterator = accumulator.fieldMask.iterator();
                            while (fieldIterator.hasNext()) {
                                if (field.isPrefixOf(fieldIterator.next())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                Iterator<FieldTransform> transformIterator = accumulator.fieldTransforms.iterator();
                                while (transformIterator.hasNext()) {
                                    if (field.isPrefixOf(transformIterator.next().fieldPath)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                throw new IllegalArgumentException(new StringBuilder("Field '").append(field.canonicalString()).append("' is specified in your field mask but not in your input data.").toString());
                            }
                        }
                        // Keeps only the transforms whose path lies under some mask field, so a
                        // transform outside the mask is dropped rather than applied.
                        ArrayList mergedTransforms = new ArrayList();
                        for (FieldTransform transform : accumulator.fieldTransforms) {
                            FieldPath transformField = transform.fieldPath;
                            boolean covered = false;
                            Iterator<FieldPath> maskIterator = fieldMask.mask.iterator();
                            while (true) {
                                if (maskIterator.hasNext()) {
                                    if (maskIterator.next().isPrefixOf(transformField)) {
                                        covered = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (covered) {
                                mergedTransforms.add(transform);
                            }
                        }
                        List unmodifiableList = Collections.unmodifiableList(mergedTransforms);
                        parsedData = new UserData.ParsedSetData(value, fieldMask, unmodifiableList);
                    } else {
                        // A merge with no explicit mask uses every field path the parser collected
                        // as the mask.
                        FieldMask mask = new FieldMask(accumulator.fieldMask);
                        List transforms = Collections.unmodifiableList(accumulator.fieldTransforms);
                        parsedData = new UserData.ParsedSetData(value, mask, transforms);
                    }
                } else {
                    UserDataReader dataReader = documentReference.firestore.userDataReader;
                    Objects.requireNonNull(dataReader);
                    UserData.ParseAccumulator accumulator = new UserData.ParseAccumulator(UserData.Source.Set);
                    ObjectValue value = dataReader.convertAndParseDocumentData(data, accumulator.rootContext());
                    List transforms = Collections.unmodifiableList(accumulator.fieldTransforms);
                    // A null mask marks a full set; that is what picks a SetMutation rather than a
                    // PatchMutation below.
                    parsedData = new UserData.ParsedSetData(value, null, transforms);
                }
                FirestoreClient client = documentReference.firestore.client;
                DocumentKey key = documentReference.key;
                // NONE puts no condition on the write, so it succeeds whether or not a document
                // already exists at the key.
                Precondition precondition = Precondition.NONE;
                ArrayList mutations = new ArrayList();
                FieldMask parsedMask = parsedData.fieldMask;
                // A mask means only the listed fields are written (patch); without one the whole
                // document is set.
                if (parsedMask != null) {
                    PatchMutation patchMutation = new PatchMutation(key, parsedData.data, parsedMask, precondition);
                    mutations.add(patchMutation);
                } else {
                    SetMutation setMutation = new SetMutation(key, parsedData.data, precondition);
                    mutations.add(setMutation);
                }
                // Transforms go in a separate mutation after the base one so they apply on top of
                // the written values; two plain strings yield no transforms, so only one mutation
                // is sent here.
                if (!parsedData.fieldTransforms.isEmpty()) {
                    TransformMutation transformMutation = new TransformMutation(key, parsedData.fieldTransforms);
                    mutations.add(transformMutation);
                }
                synchronized (client.asyncQueue.executor) {
                }
                // The completion source is handed to the queued write; its task is what the
                // listeners below observe.
                TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
                // enqueueAndForget returns at once, so the click handler never blocks on the
                // network.
                client.asyncQueue.enqueueAndForget(new MutationWrite(client, mutations, taskSource));
                // The first continuation reduces the raw result to success or error; the second
                // turns it into a result tied to this document reference. Both run on the direct
                // executor.
                Task<Object> task = taskSource.getTask().continueWith(Executors.DIRECT_EXECUTOR, Util.VOID_ERROR_TRANSFORMER).continueWith(Executors.DIRECT_EXECUTOR, new DocumentReferenceContinuation(documentReference));
                OnSuccessListener<Object> successListener = new OnSuccessListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((EditText) FeedbackActivity.this.findViewById(R.id.email_box)).setText("");
                        ((EditText) FeedbackActivity.this.findViewById(R.id.comment_box)).setText("");
                        // Clearing both boxes before the toast leaves the form empty for the next
                        // message.
                        Toast.makeText(FeedbackActivity.this, R.string.feedback_success, Toast.LENGTH_LONG).show();
                    }
                };
                Objects.requireNonNull(task);
                // Listeners are posted to the main thread because they touch views, which Android
                // only allows from the UI thread.
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Every failure shows the same generic message; the exception itself is
                        // neither shown nor kept.
                        Toast.makeText(FeedbackActivity.this, R.string.generic_error, Toast.LENGTH_LONG).show();
                    }
                });
                Intrinsics.checkNotNullExpressionValue(task, "db.collection(\"feedback\"…w()\n                    }");
            }
        });
    }
}
