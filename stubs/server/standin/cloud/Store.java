/*
 * The stand-in cloud's in-memory store: named tables of JSON objects, each row with an "id".
 * Parts of the API read and write it; the start command and tests seed it.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private int lastId = 1000;

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it the next id when it has none; returns the row. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", ++lastId);
        table(table).add(row);
        return row;
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** The first row that passes the test, or null. */
    public synchronized JsonObject first(String table, Predicate<JsonObject> test) {
        for (JsonObject row : table(table)) if (test.test(row)) return row;
        return null;
    }

    /** The first row whose field equals the value (compared as text), or null. */
    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonObject row : table(table)) {
            JsonElement e = row.get(field);
            if (e != null && !e.isJsonNull() && e.getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public synchronized boolean remove(String table, Predicate<JsonObject> test) {
        return table(table).removeIf(test);
    }

    public synchronized int nextId() {
        return ++lastId;
    }
}
