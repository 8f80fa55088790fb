package gt.linker.namegenerator.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.d.q.d_2;
import c.b.d.q.i;
import c.b.d.q.o;
import c.b.d.q.q;
import c.b.d.q.s.f0;
import c.b.d.q.s.h0;
import c.b.d.q.s.i0;
import c.b.d.q.s.n;
import c.b.d.q.s.x;
import c.b.d.q.u.f_2;
import c.b.d.q.u.k;
import c.b.d.q.u.l;
import c.b.d.q.u.p.j;
import c.b.d.q.u.p.m;
import c.b.d.q.w.c0;
import c.b.d.q.x.s;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;

import gt.linker.namegenerator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen that stores an optional email and a required comment as a new document in the "feedback"
 * collection and shows a banner ad.
 */
public final class FeedbackActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                FeedbackActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

        MobileAds.initialize(this);

        AdRequest.Builder build = new AdRequest.Builder();
        AdRequest request = new AdRequest(build);
        ((com.google.android.gms.ads.AdView) this.findViewById(R.id.banner_ad_view)).loadAd(request);

        this.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                EditText emailBox = (EditText) findViewById(R.id.email_box);
                Intrinsics.checkNotNullExpressionValue(emailBox, "findViewById<EditText>(R.id.email_box)");
                String email = emailBox.getText().toString();
                EditText commentBox = (EditText) findViewById(R.id.comment_box );
                Intrinsics.checkNotNullExpressionValue(commentBox, "findViewById<EditText>(R.id.comment_box)");
                String comment = commentBox.getText().toString();
                // Only the comment is required; an empty email is still sent. Whitespace-only
                // comments pass this check because only the length is tested.
                if (comment.length() == 0) {
                    Toast.makeText(FeedbackActivity.this, R.string.feedback_error, Toast.LENGTH_LONG).show();
                    return;
                }
                c.b.d.c_2 app = c.b.d.c_2.b();
                Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
                app.a();
                i component = (i) app.d.a(i.class);
                Preconditions.checkNotNull(component, "Firestore component is not present.");
                FirebaseFirestore firebaseFirestore;
                // Lock the component so two sends racing here share one instance cached under
                // "(default)" instead of each building its own.
                synchronized (component) {
                    firebaseFirestore = component.a.get("(default)");
                    if (firebaseFirestore == null) {
                        firebaseFirestore = FirebaseFirestore.a(component.c, component.b, component.d, "(default)", component, component.e);
                        component.a.put("(default)", firebaseFirestore);
                    }
                }
                Pair[] pairs = {new Pair<>("email", email), new Pair<>("feedback_text", comment)};
                Intrinsics.checkNotNullParameter(pairs, "pairs");
                // Capacity 3 leaves room for the two pairs below without resizing.
                HashMap data = new HashMap(3);
                Intrinsics.checkNotNullParameter(data, "$this$putAll");
                Intrinsics.checkNotNullParameter(pairs, "pairs");
                // The bound 2 must match the length of pairs; adding a field means changing both.
                for (int index = 0; index < 2; index++) {
                    Pair pair = pairs[index];
                    data.put(pair.getFirst(), pair.getSecond());
                }
                Preconditions.checkNotNull("feedback", "Provided collection path must not be null.");
                // Lazily create the Firestore client
                if (firebaseFirestore.h == null) {
                    // Check again inside the lock, because another thread may have built the
                    // client between the outer check and taking the lock.
                    synchronized (firebaseFirestore.b) {
                        if (firebaseFirestore.h == null) {
                            c.b.d.q.u.b_2 databaseId = firebaseFirestore.b;
                            String persistenceKey = firebaseFirestore.c_4;
                            c.b.d.q.h settings = firebaseFirestore.g;
                            String host = settings.a;
                            boolean ssl = settings.b;
                            c.b.d.q.s.e_2 databaseInfo = new c.b.d.q.s.e_2(databaseId, persistenceKey, host, ssl);
                            Context context = firebaseFirestore.a;
                            c.b.d.q.r.a_2 credentialsProvider = firebaseFirestore.d;
                            c.b.d.q.x.c_2 asyncQueue = firebaseFirestore.e;
                            c0 metadataProvider = firebaseFirestore.i;
                            firebaseFirestore.h = new n(context, databaseInfo, settings, credentialsProvider, asyncQueue, metadataProvider);
                        }
                    }
                }
                l collectionPath = l.H("feedback");
                x collection = x.a(collectionPath);
                Objects.requireNonNull(collection);
                Objects.requireNonNull(firebaseFirestore);
                // A collection path needs an odd segment count; "feedback" has 1, so this passes.
                if (collectionPath.D() % 2 != 1) {
                    throw new IllegalArgumentException(new StringBuilder("Invalid collection reference. Collection references must have an odd number of segments, but ").append(collectionPath.q()).append(" has ").append(collectionPath.D()).toString());
                }
                Preconditions.checkNotNull(data, "Provided data must not be null.");
                Random random = s.a;
                // Random 20-character document id
                StringBuilder autoId = new StringBuilder();
                // Each step picks one of 62 characters (nextInt(62) returns 0 to 61), so an id has
                // 62^20 possible values and collisions between sends are very unlikely.
                for (int index = 0; index < 20; index++) {
                    autoId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(s.a.nextInt(62)));
                }
                String documentId = autoId.toString();
                Preconditions.checkNotNull(documentId, "Provided document path must not be null.");
                l documentPath = (l) collection.e.h(l.H(documentId));
                // The document path is the collection plus the id, for example "feedback/<id>",
                // which is 2 segments. An even count is required.
                if (documentPath.D() % 2 != 0) {
                    throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ").append(documentPath.q()).append(" has ").append(documentPath.D()).toString());
                }
                f_2 documentKey = new f_2(documentPath);
                d_2 documentReference = new d_2(documentKey, firebaseFirestore);
                o options = o.c_4;
                Preconditions.checkNotNull(data, "Provided data must not be null.");
                Preconditions.checkNotNull(options, "Provided options must not be null.");
                h0 parsedData;
                // With the flag set, the write covers only a mask of fields: either the mask from
                // options or every field found in the data. Without it, the mask stays null and
                // the data is written as a whole.
                if (options.a) {
                    q dataReader = documentReference.b.f;
                    c.b.d.q.u.p.c_2 fieldMask = options.b;
                    Objects.requireNonNull(dataReader);
                    i0 source = i0.MergeSet;
                    f0 accumulator = new f0(source);
                    k value = dataReader.a(data, accumulator.a());
                    if (fieldMask != null) {
                        // Every masked field must appear in the parsed data or as a transform
                        // target; otherwise the write fails here before anything is sent.
                        for (c.b.d.q.u.h field : fieldMask.a) {
                            boolean found = false;
                            Iterator<c.b.d.q.u.h> fieldIterator = accumulator.b.iterator();
                            while (fieldIterator.hasNext()) {
                                if (field.C(fieldIterator.next())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                Iterator<c.b.d.q.u.p.d_2> transformIterator = accumulator.c_4.iterator();
                                while (transformIterator.hasNext()) {
                                    if (field.C(transformIterator.next().a)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                throw new IllegalArgumentException(new StringBuilder("Field '").append(field.q()).append("' is specified in your field mask but not in your input data.").toString());
                            }
                        }
                        // Drop transforms on fields outside the mask so they cannot touch fields
                        // the caller chose to leave alone.
                        ArrayList mergedTransforms = new ArrayList();
                        for (c.b.d.q.u.p.d_2 transform : accumulator.c_4) {
                            c.b.d.q.u.h transformField = transform.a;
                            boolean covered = false;
                            Iterator<c.b.d.q.u.h> maskIterator = fieldMask.a.iterator();
                            while (true) {
                                if (maskIterator.hasNext()) {
                                    if (maskIterator.next().C(transformField)) {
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
                        parsedData = new h0(value, fieldMask, unmodifiableList);
                    } else {
                        Set<c.b.d.q.u.h> fields = accumulator.b;
                        c.b.d.q.u.p.c_2 mask = new c.b.d.q.u.p.c_2(fields);
                        List transforms = Collections.unmodifiableList(accumulator.c_4);
                        parsedData = new h0(value, mask, transforms);
                    }
                } else {
                    q dataReader = documentReference.b.f;
                    Objects.requireNonNull(dataReader);
                    i0 source = i0.Set;
                    f0 accumulator = new f0(source);
                    k value = dataReader.a(data, accumulator.a());
                    List transforms = Collections.unmodifiableList(accumulator.c_4);
                    parsedData = new h0(value, null, transforms);
                }
                n client = documentReference.b.h;
                f_2 key = documentReference.a;
                c.b.d.q.u.p.k precondition = c.b.d.q.u.p.k.c_4;
                ArrayList mutations = new ArrayList();
                c.b.d.q.u.p.c_2 parsedMask = parsedData.b;
                // A non-null mask produces a patch of only the masked fields. A null mask produces
                // a set that replaces the whole document.
                if (parsedMask != null) {
                    k value = parsedData.a;
                    j patchMutation = new j(key, value, parsedMask, precondition);
                    mutations.add(patchMutation);
                } else {
                    k value = parsedData.a;
                    m setMutation = new m(key, value, precondition);
                    mutations.add(setMutation);
                }
                // The transform mutation goes after the data mutation, so transforms apply on top
                // of the written values. It is added only when there are transforms.
                if (!parsedData.c.isEmpty()) {
                    List<c.b.d.q.u.p.d_2> transforms = parsedData.c;
                    c.b.d.q.u.p.n transformMutation = new c.b.d.q.u.p.n(key, transforms);
                    mutations.add(transformMutation);
                }
                synchronized (client.c_4.a) {
                }
                TaskCompletionSource<Object> taskSource = new TaskCompletionSource<>();
                // The write runs on the client's queue; taskSource completes once the queued work
                // reports back.
                client.c_4.b(new c.b.d.q.s.j(client, mutations, taskSource));
                Task<Object> task = taskSource.getTask().continueWith(c.b.d.q.x.j.b, s.c_4).continueWith(c.b.d.q.x.j.b, new c.b.d.q.b_2(documentReference));
                OnSuccessListener<Object> successListener = new OnSuccessListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((EditText) FeedbackActivity.this.findViewById(R.id.email_box)).setText("");
                        ((EditText) FeedbackActivity.this.findViewById(R.id.comment_box)).setText("");
                        Toast.makeText(FeedbackActivity.this, R.string.feedback_success, Toast.LENGTH_LONG).show();
                    }
                };
                Objects.requireNonNull(task);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners run on the same executor, and exactly one of them fires for the
                // task.
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        // Every failure shows the same generic message; the exception is not shown
                        // to the user.
                        Toast.makeText(FeedbackActivity.this, R.string.generic_error, Toast.LENGTH_LONG).show();
                    }
                });
                Intrinsics.checkNotNullExpressionValue(task, "db.collection(\"feedback\"…w()\n                    }");
            }
        });
    }
}
