// Firestore replacement: the client. Its queue applies mutations to a local store that keeps each
// document as a JSON file under the app's files folder: firestore/<collection>/<id>.json.
package c.b.d.q.s;

import android.content.Context;

import c.b.d.q.h;
import c.b.d.q.r.a_2;
import c.b.d.q.u.p.f;
import c.b.d.q.w.c0;
import c.b.d.q.x.c_2;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class n {
    public final c_2 c_4;
    private final File root;

    public n(Context context, e_2 databaseInfo, h settings, a_2 credentialsProvider, c_2 asyncQueue,
             c0 metadataProvider) {
        this.c_4 = asyncQueue;
        this.root = new File(context.getFilesDir(), "firestore");
    }

    /** Applies each mutation, in order, to the stored document it names. */
    @SuppressWarnings("unchecked")
    void a(List<f> mutations) throws IOException {
        Gson gson = new Gson();
        for (f mutation : mutations) {
            File file = new File(root, mutation.a.a.q() + ".json");
            Map<String, Object> stored = new HashMap<>();
            if (file.isFile()) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    stored = gson.fromJson(reader, Map.class);
                }
            }
            File folder = file.getParentFile();
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                gson.toJson(mutation.b(stored), writer);
            }
        }
    }
}
