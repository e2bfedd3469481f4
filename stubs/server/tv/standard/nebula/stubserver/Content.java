/*
 * Stand-in for the backend's content API (part of the stand-in API server, ApiServer.java): the
 * catalogue from catalogue.json (channels, videos, podcasts, episodes, classes, lessons, featured
 * pages and rails, categories, credits) and each user's engagement (follows, progress, watch
 * later, saved episodes, push registrations), with paged lists whose "next" is an absolute URL,
 * HLS streams, downloads, audio and images. Response shapes follow the app's *Response classes.
 * Not part of the app.
 */
package tv.standard.nebula.stubserver;

import static tv.standard.nebula.stubserver.ApiServer.arr;
import static tv.standard.nebula.stubserver.ApiServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import tv.standard.nebula.stubserver.ApiServer.Account;
import tv.standard.nebula.stubserver.ApiServer.Progress;
import tv.standard.nebula.stubserver.ApiServer.Req;
import tv.standard.nebula.stubserver.ApiServer.Res;

final class Content {
    private static final int DEFAULT_PAGE_SIZE = 20;

    final JsonObject catalogue;
    private final List<JsonObject> categories;
    private final List<JsonObject> videoChannels;
    private final List<JsonObject> videos;
    private final List<JsonObject> podcasts;
    private final List<JsonObject> episodes;
    private final List<JsonObject> classes;
    private final List<JsonObject> lessons;
    private final List<JsonObject> pages;

    Content(JsonObject catalogue) {
        this.catalogue = catalogue;
        categories = list("categories");
        videoChannels = list("video_channels");
        videos = list("videos");
        podcasts = list("podcast_channels");
        episodes = list("podcast_episodes");
        classes = list("classes");
        lessons = list("lessons");
        pages = list("featured_pages");
        Comparator<JsonObject> newestFirst = Comparator.comparing((JsonObject o) -> s(o, "published_at")).reversed();
        videos.sort(newestFirst);
        episodes.sort(newestFirst);
        lessons.sort(Comparator.comparing((JsonObject o) -> s(o, "class")).thenComparing(o -> o.get("order").getAsInt()));
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        catalogue.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    Res route(Req req, String path) {
        String[] s = Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new);
        if (s.length == 0) {
            return null;
        }
        switch (s[0]) {
            case "video_episodes":
                return videoEpisodes(req, s);
            case "video_channels":
                return videoChannels(req, s);
            case "video_playlists":
                return videoPlaylists(req, s);
            case "user_playlists":
                return userPlaylists(req, s);
            case "podcast_channels":
                return podcastChannels(req, s);
            case "podcast_episodes":
                return podcastEpisodes(req, s);
            case "user_podcast_playlists":
                return savedEpisodes(req, s);
            case "classes":
                return classes(req, s);
            case "lessons":
                return lessons(req, s);
            case "categories":
                return page(req, filter(categories, c -> req.q("type") == null || req.q("type").equals(s(c, "type"))),
                        c -> obj("id", c.get("id"), "slug", c.get("slug"), "title", c.get("title")));
            case "featured_pages":
                return featuredPages(req, s);
            case "featured":
                return featuredV1(req, s);
            case "content":
                return destination(req, s);
            case "channel":
                return mediaType(s);
            case "credits":
                return Res.ok(catalogue.get("credits"));
            case "push":
                return push(req, s);
            case "library":
                return librarySlugs(req, s);
            case "search":
                return autocomplete(req, s);
            case "images":
                return image(s);
            default:
                return null;
        }
    }

    // ---- videos and video channels ----

    private Res videoEpisodes(Req req, String[] s) {
        if (s.length == 1) {
            Predicate<JsonObject> keep = v -> true;
            if ("true".equals(req.q("following"))) {
                keep = keep.and(v -> following(req, channel(v)));
            }
            if (req.q("category") != null) {
                keep = keep.and(v -> req.q("category").equals(s(channel(v), "category")));
            }
            if (req.q("channel") != null) {
                keep = keep.and(v -> matches(channel(v), req.q("channel")));
            }
            if ("true".equals(req.q("first"))) {
                keep = keep.and(v -> attributes(v).contains(new JsonPrimitive("is_nebula_first")));
            }
            return page(req, withProgress(req, filter(videos, keep)), v -> video(req, v));
        }
        if (s[1].equals("search")) {
            return page(req, search(videos, req.q("q")), v -> video(req, v));
        }
        if (s[1].equals("engagement")) {
            return mediaEngagements(req, videos);
        }
        JsonObject v = find(videos, s[1]);
        if (v == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(video(req, v));
        }
        switch (s[2]) {
            case "more":
                return page(req, filter(videos, o -> o != v && s(o, "channel").equals(s(v, "channel"))), o -> video(req, o));
            case "progress":
                return progress(req, v);
            default:
                return stream(req, v, s);
        }
    }

    private Res videoChannels(Req req, String[] s) {
        if (s.length == 1) {
            Predicate<JsonObject> keep = c -> !"true".equals(req.q("following")) || following(req, c);
            if (req.q("category") != null) {
                keep = keep.and(c -> req.q("category").equals(s(c, "category")));
            }
            return page(req, filter(videoChannels, keep), c -> videoChannel(req, c));
        }
        if (s[1].equals("search")) {
            return page(req, search(videoChannels, req.q("q")), c -> videoChannel(req, c));
        }
        if (s[1].equals("engagement")) {
            return page(req, engagementSubjects(req, videoChannels), c -> channelEngagement(req, c));
        }
        JsonObject c = find(videoChannels, s[1]);
        if (c == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(videoChannel(req, c));
        }
        switch (s[2]) {
            case "engagement":
                return Res.ok(channelEngagement(req, c));
            case "video_episodes":
                return page(req, filter(videos, v -> s(v, "channel").equals(s(c, "slug"))), v -> video(req, v));
            case "follow":
                return follow(req, c);
            default:
                return null;
        }
    }

    /** A channel's playlist holds its videos; its id is the channel's playlist_id. */
    private Res videoPlaylists(Req req, String[] s) {
        for (JsonObject c : videoChannels) {
            if (s.length == 3 && playlistId(c).equals(s[1]) && s[2].equals("video_episodes")) {
                return page(req, filter(videos, v -> s(v, "channel").equals(s(c, "slug"))), v -> video(req, v));
            }
        }
        return Res.error(404, "Not found.");
    }

    private Res userPlaylists(Req req, String[] s) {
        if (s.length != 3 || !s[1].equals("watch-later") || !s[2].equals("video_episodes")) {
            return Res.error(404, "Not found.");
        }
        Account user = req.user;
        if (user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        if (req.method.equals("GET")) {
            List<JsonObject> list = new ArrayList<>();
            new ArrayList<>(user.watchLater).forEach(id -> list.add(0, find(videos, id)));
            return page(req, list, v -> video(req, v));
        }
        return toggleList(req, user, user.watchLater, videos);
    }

    // ---- podcasts ----

    private Res podcastChannels(Req req, String[] s) {
        if (s.length == 1) {
            Predicate<JsonObject> keep = p -> !"true".equals(req.q("following")) || following(req, p);
            if (req.q("category") != null) {
                keep = keep.and(p -> req.q("category").equals(s(p, "category")));
            }
            return page(req, filter(podcasts, keep), p -> podcast(req, p));
        }
        if (s[1].equals("search")) {
            return page(req, search(podcasts, req.q("q")), p -> podcast(req, p));
        }
        if (s[1].equals("engagement")) {
            return page(req, engagementSubjects(req, podcasts), p -> channelEngagement(req, p));
        }
        JsonObject p = find(podcasts, s[1]);
        if (p == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(podcast(req, p));
        }
        switch (s[2]) {
            case "engagement":
                return Res.ok(podcastEngagement(req, p));
            case "follow":
                return follow(req, p);
            default:
                return null;
        }
    }

    private Res podcastEpisodes(Req req, String[] s) {
        if (s.length == 1) {
            Predicate<JsonObject> keep = e -> !"true".equals(req.q("following")) || following(req, podcastOf(e));
            if (req.q("category") != null) {
                keep = keep.and(e -> req.q("category").equals(s(podcastOf(e), "category")));
            }
            if (req.q("channel") != null) {
                keep = keep.and(e -> matches(podcastOf(e), req.q("channel")));
            }
            return page(req, withProgress(req, filter(episodes, keep)), e -> episode(req, e));
        }
        if (s[1].equals("search")) {
            return page(req, search(episodes, req.q("q")), e -> episode(req, e));
        }
        if (s[1].equals("engagement")) {
            return mediaEngagements(req, episodes);
        }
        JsonObject e = find(episodes, s[1]);
        if (e == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(episode(req, e));
        }
        switch (s[2]) {
            case "more":
                return page(req, filter(episodes, o -> o != e && s(o, "channel").equals(s(e, "channel"))), o -> episode(req, o));
            case "progress":
                return progress(req, e);
            case "audio.wav":
                // The episode audio is a generated 440 Hz WAV tone lasting the episode's duration
                // in seconds, whereas the real service serves the recorded episode.
                return new Res(200, "audio/wav", Media.toneWav(duration(e), 440));
            default:
                return null;
        }
    }

    private Res savedEpisodes(Req req, String[] s) {
        if (s.length != 3 || !s[1].equals("saved-episodes") || !s[2].equals("podcast_episodes")) {
            return Res.error(404, "Not found.");
        }
        Account user = req.user;
        if (user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        if (req.method.equals("GET")) {
            List<JsonObject> list = new ArrayList<>();
            new ArrayList<>(user.savedEpisodes).forEach(id -> list.add(0, find(episodes, id)));
            return page(req, list, e -> episode(req, e));
        }
        return toggleList(req, user, user.savedEpisodes, episodes);
    }

    // ---- classes and lessons ----

    private Res classes(Req req, String[] s) {
        if (s.length == 1) {
            Predicate<JsonObject> keep = c -> !"true".equals(req.q("following")) || following(req, c);
            if ("in_progress".equals(req.q("progress"))) {
                keep = keep.and(c -> {
                    List<JsonObject> own = lessonsOf(c);
                    long started = own.stream().filter(l -> progressOf(req, l) != null).count();
                    long done = own.stream().filter(l -> progressOf(req, l) != null && progressOf(req, l).completed).count();
                    return started > 0 && done < own.size();
                });
            }
            return page(req, filter(classes, keep), c -> nebulaClass(req, c, true));
        }
        if (s[1].equals("search")) {
            return page(req, search(classes, req.q("q")), c -> nebulaClass(req, c, true));
        }
        if (s[1].equals("engagement")) {
            return page(req, engagementSubjects(req, classes), c -> classEngagementSummary(req, c));
        }
        JsonObject c = find(classes, s[1]);
        if (c == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(nebulaClass(req, c, true));
        }
        return s[2].equals("follow") ? follow(req, c) : null;
    }

    private Res lessons(Req req, String[] s) {
        if (s.length == 1) {
            return page(req, withProgress(req, new ArrayList<>(lessons)), l -> lesson(req, l));
        }
        if (s[1].equals("engagement")) {
            return page(req, idsOrAll(req, lessons), l -> lessonEngagement(req, l));
        }
        JsonObject l = find(lessons, s[1]);
        if (l == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            return Res.ok(lesson(req, l));
        }
        return s[2].equals("progress") ? progress(req, l) : stream(req, l, s);
    }

    // ---- featured ----

    private Res featuredPages(Req req, String[] s) {
        if (s.length == 1) {
            JsonArray out = new JsonArray();
            pages.forEach(p -> out.add(obj("id", p.get("id"), "slug", p.get("slug"), "title", p.get("title"),
                    "type", p.get("type"), "content_types", p.get("content_types"))));
            return Res.ok(out);
        }
        JsonObject page = find(pages, s[1]);
        if (page == null) {
            return Res.error(404, "Not found.");
        }
        if (s.length == 2) {
            JsonArray heroes = new JsonArray();
            JsonArray rails = new JsonArray();
            int order = 0;
            for (JsonElement h : page.getAsJsonArray("heroes")) {
                heroes.add(hero(req, h.getAsJsonObject(), order++));
            }
            for (JsonElement r : page.getAsJsonArray("rails")) {
                JsonObject rail = r.getAsJsonObject();
                boolean watchLater = s(rail, "content_type").equals("watch_later");
                rails.add(obj("id", rail.get("id"), "title", rail.get("title"), "description", null, "flair", null,
                        "button_text", null, "images", null, "content_type", rail.get("content_type"),
                        "view_all", null, "size", rail.get("size"),
                        "collection", req.url("/featured_pages/" + s(page, "id") + "/rails/" + s(rail, "id") + "/"
                                + listName(s(rail, "content_type")) + "/"),
                        "engagement", null, "attributes", watchLater ? arr("user_playlist") : new JsonArray()));
            }
            return Res.ok(obj("heroes", heroes, "rails", rails));
        }
        // A rail's collection: /featured_pages/<page>/rails/<rail>/<list of its content type>/
        if (s.length == 5 && s[2].equals("rails")) {
            JsonObject rail = find(objects(page.getAsJsonArray("rails")), s[3]);
            if (rail == null) {
                return Res.error(404, "Not found.");
            }
            JsonArray out = new JsonArray();
            railItems(req, rail).forEach(item -> out.add(item(req, s(rail, "content_type"), item)));
            return Res.ok(out);
        }
        return null;
    }

    /** The older featured lists: rails with their items inline (FeaturedContentResponse). */
    private Res featuredV1(Req req, String[] s) {
        List<JsonObject> rails = new ArrayList<>();
        if (s.length == 1) {
            rails.addAll(objects(pages.get(0).getAsJsonArray("rails")));
        } else if (s[1].equals("classes")) {
            pages.forEach(p -> rails.addAll(filter(objects(p.getAsJsonArray("rails")),
                    r -> s(r, "content_type").equals("class") || s(r, "content_type").equals("lesson"))));
        } else {
            JsonObject page = find(pages, s[1]);
            if (page == null) {
                return Res.error(404, "Not found.");
            }
            rails.addAll(objects(page.getAsJsonArray("rails")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject rail : rails) {
            JsonArray items = new JsonArray();
            for (JsonObject raw : railItems(req, rail)) {
                String type = s(rail, "content_type");
                JsonObject item = item(req, type, raw);
                item.add("assets", assets(req, s(raw, "slug")));
                Progress p = progressOf(req, raw);
                item.add("engagement", obj("following", following(req, raw), "subscriptions", new JsonArray(),
                        "progress", p == null ? null : p.value, "watch_later", inList(req, raw, true),
                        "completed", p != null && p.completed, "saved_episode", inList(req, raw, false)));
                item.add("lessons", null);
                item.add("class", null);
                items.add(item);
            }
            if (items.size() == 0 && "false".equals(req.q("show_empty_rails"))) {
                continue;
            }
            out.add(obj("id", rail.get("id"), "type", rail.get("content_type"), "title", rail.get("title"),
                    "items", items, "view_all_url", null, "description", null, "attributes", new JsonArray()));
        }
        return Res.ok(out);
    }

    /** The list name of a rail's content type, as the app tells rails apart by their collection. */
    private static String listName(String contentType) {
        switch (contentType) {
            case "watch_later":
                return "video_episodes";
            case "class":
                return "classes";
            default:
                return contentType + "s";
        }
    }

    private List<JsonObject> railItems(Req req, JsonObject rail) {
        if (s(rail, "content_type").equals("watch_later")) {
            List<JsonObject> list = new ArrayList<>();
            if (req.user != null) {
                new ArrayList<>(req.user.watchLater).forEach(id -> list.add(0, find(videos, id)));
            }
            return list;
        }
        List<JsonObject> source = source(s(rail, "content_type"));
        List<JsonObject> out = new ArrayList<>();
        rail.getAsJsonArray("items").forEach(e -> out.add(find(source, e.getAsString())));
        return out;
    }

    private JsonObject hero(Req req, JsonObject h, int order) {
        String type = s(h, "content_type");
        JsonObject target = find(source(type), s(h, "content"));
        return obj("id", h.get("id"), "attributes", new JsonArray(),
                // A class hero carries its lessons, as its watch-next lesson must be among them.
                "content", obj("type", type, type, type.equals("class") ? nebulaClass(req, target, true) : item(req, type, target)),
                "title", h.get("title"), "images", images(req, s(target, "slug") + "-hero"),
                "alt_text", h.get("title"), "button_text", h.get("button_text"),
                "short_description", h.get("short_description"), "flair", null, "order", order,
                "url", req.url("/content/" + s(target, "slug") + "/"), "content_type", type);
    }

    // ---- destinations, push, library, search ----

    /** /content/{slug}/ and /content/videos/{slug}/: what a slug names (HeroDestinationResponse). */
    private Res destination(Req req, String[] s) {
        String slug = s[s.length - 1];
        String[] types = s.length == 3 && s[1].equals("videos") ? new String[] {"video_episode"}
                : new String[] {"video_channel", "video_episode", "podcast_channel", "podcast_episode", "class", "lesson", "featured_page"};
        for (String type : types) {
            JsonObject o = find(type.equals("featured_page") ? pages : source(type), slug);
            if (o == null) {
                continue;
            }
            String redirection = Map.of("video_channel", "video_channel", "video_episode", "video",
                    "podcast_channel", "podcast_show", "podcast_episode", "podcast_episode", "class", "class",
                    "lesson", "lesson", "featured_page", "featured_page").get(type);
            String channelId = type.equals("video_episode") ? s(channel(o), "id")
                    : type.equals("podcast_episode") ? s(podcastOf(o), "id") : null;
            String classId = type.equals("lesson") ? s(classOf(o), "id") : type.equals("class") ? s(o, "id") : null;
            return Res.ok(obj("id", o.get("id"), "slug", o.get("slug"), "type", redirection,
                    "channel_id", channelId, "class_id", classId));
        }
        return Res.error(404, "Not found.");
    }

    /** /channel/{slug}: the kind of thing a deep-link slug names, in the Nebula-Media-Type header. */
    private Res mediaType(String[] s) {
        if (s.length < 2) {
            return null;
        }
        for (String type : new String[] {"video_channel", "podcast_channel", "class", "video_episode", "podcast_episode", "lesson"}) {
            JsonObject o = find(source(type), s[1]);
            if (o != null) {
                Res res = Res.ok(obj("id", o.get("id"), "slug", o.get("slug")));
                res.headers.put("Nebula-Media-Type", type);
                return res;
            }
        }
        return Res.error(404, "Not found.");
    }

    private Res push(Req req, String[] s) {
        Account user = req.user;
        if (user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        String action = String.join("/", Arrays.copyOfRange(s, 1, s.length));
        switch (action) {
            case "notifications/link":
                user.pushRegistrations.removeIf(r -> r.equals(req.body));
                user.pushRegistrations.add(req.body);
                return Res.ok(new JsonObject());
            case "notifications/unlink":
                // Drops every registration that carries any of the body's values (the device token).
                user.pushRegistrations.removeIf(r -> req.body.entrySet().stream()
                        .anyMatch(e -> r.entrySet().stream().anyMatch(x -> x.getValue().equals(e.getValue()))));
                return Res.ok(new JsonObject());
            case "video/notifications/subscribe":
                user.videoNotifications.add(req.str("slug"));
                return Res.ok(new JsonObject());
            case "video/notifications/unsubscribe":
                user.videoNotifications.remove(req.str("slug"));
                return Res.ok(new JsonObject());
            case "podcast/notifications/subscribe":
                user.podcastNotifications.add(req.str("slug"));
                return Res.ok(new JsonObject());
            case "podcast/notifications/unsubscribe":
                user.podcastNotifications.remove(req.str("slug"));
                return Res.ok(new JsonObject());
            default:
                return null;
        }
    }

    /** /library/slugs/: slugs of the channels and podcasts the user gets notifications for. */
    private Res librarySlugs(Req req, String[] s) {
        if (s.length != 2 || !s[1].equals("slugs")) {
            return null;
        }
        if (req.user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        return Res.ok(obj("video_slugs", req.user.videoNotifications, "podcast_slugs", req.user.podcastNotifications));
    }

    private Res autocomplete(Req req, String[] s) {
        if (s.length != 2 || !s[1].equals("autocomplete")) {
            return null;
        }
        List<String> titles = new ArrayList<>();
        for (List<JsonObject> list : List.of(videos, videoChannels, podcasts, episodes, classes)) {
            search(list, req.q("q")).forEach(o -> titles.add(s(o, "title")));
        }
        return Res.ok(ApiServer.json(titles));
    }

    private Res image(String[] s) {
        if (s.length != 2 || !s[1].endsWith(".png")) {
            return null;
        }
        return new Res(200, "image/png", Media.png(s[1], 64, 36));
    }

    // ---- engagement ----

    private Res follow(Req req, JsonObject o) {
        if (req.user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        if (req.method.equals("POST")) {
            req.user.following.put(s(o, "id"), Instant.now());
        } else if (req.method.equals("DELETE")) {
            req.user.following.remove(s(o, "id"));
        } else {
            return null;
        }
        return Res.ok(obj("id", o.get("id"), "following", following(req, o)));
    }

    /** PATCH {"value": seconds} or {"completed": true}; DELETE clears it. */
    private Res progress(Req req, JsonObject media) {
        if (req.user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        String id = s(media, "id");
        if (req.method.equals("DELETE")) {
            req.user.progress.remove(id);
            return Res.empty();
        }
        if (!req.method.equals("PATCH")) {
            return null;
        }
        Progress p = req.user.progress.computeIfAbsent(id, k -> new Progress());
        if (req.body.has("value")) {
            p.value = Math.min(req.body.get("value").getAsInt(), duration(media));
            p.completed = p.value >= duration(media);
        }
        if (req.body.has("completed")) {
            p.completed = req.body.get("completed").getAsBoolean();
            p.value = p.completed ? duration(media) : p.value;
        }
        p.updatedAt = Instant.now();
        return Res.ok(progressJson(p));
    }

    private Res toggleList(Req req, Account user, java.util.Set<String> list, List<JsonObject> items) {
        JsonObject o = find(items, req.str("id"));
        if (o == null) {
            return Res.json(400, obj("id", arr("Unknown id.")));
        }
        if (req.method.equals("POST")) {
            list.add(s(o, "id"));
        } else if (req.method.equals("DELETE")) {
            list.remove(s(o, "id"));
        } else {
            return null;
        }
        user.listChanged.put(s(o, "id"), Instant.now());
        return Res.ok(obj("id", o.get("id")));
    }

    /** ?ids=a,b or ?engagement_updated_after=<ISO time> (or all): MediaEpisodeEngagementResponse items. */
    private Res mediaEngagements(Req req, List<JsonObject> media) {
        List<JsonObject> items = idsOrAll(req, media);
        String after = req.q("engagement_updated_after");
        Instant since = parseTime(after);
        if (since != null && req.user != null) {
            items = filter(items, m -> {
                Instant changed = updatedAt(req, m);
                return changed != null && changed.isAfter(since);
            });
        }
        return page(req, items, m -> {
            Progress p = progressOf(req, m);
            return obj("id", m.get("id"), "watch_later", inList(req, m, true), "saved_episode", inList(req, m, false),
                    "progress", p == null ? null : progressJson(p), "updated_at", updatedAt(req, m));
        });
    }

    /** ?ids=a,b, else with following=true the followed ones, else all. */
    private List<JsonObject> engagementSubjects(Req req, List<JsonObject> all) {
        List<JsonObject> items = idsOrAll(req, all);
        return "true".equals(req.q("following")) ? filter(items, o -> following(req, o)) : items;
    }

    private List<JsonObject> idsOrAll(Req req, List<JsonObject> all) {
        if (req.q("ids") == null || req.q("ids").isEmpty()) {
            return new ArrayList<>(all);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : req.q("ids").split(",")) {
            JsonObject o = find(all, id.trim());
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject channelEngagement(Req req, JsonObject c) {
        return obj("id", c.get("id"), "following", following(req, c), "subscriptions", notifications(req, c),
                "updated_at", req.user == null ? null : req.user.following.get(s(c, "id")));
    }

    private JsonObject podcastEngagement(Req req, JsonObject p) {
        return obj("following", following(req, p), "subscriptions", notifications(req, p), "saved_episode", false);
    }

    private JsonArray notifications(Req req, JsonObject c) {
        boolean on = req.user != null && (c.get("id").getAsString().startsWith("podcast_channel")
                ? req.user.podcastNotifications : req.user.videoNotifications).contains(s(c, "slug"));
        return on ? arr("push") : new JsonArray();
    }

    private JsonObject classEngagement(Req req, JsonObject c) {
        JsonArray lessonEngagements = new JsonArray();
        String watchNext = null;
        for (JsonObject l : lessonsOf(c)) {
            lessonEngagements.add(lessonEngagement(req, l));
            Progress p = progressOf(req, l);
            if (watchNext == null && (p == null || !p.completed)) {
                watchNext = s(l, "id");
            }
        }
        return obj("following", following(req, c), "id", c.get("id"), "watch_next", watchNext,
                "updated_at", classUpdatedAt(req, c), "lessons", lessonEngagements);
    }

    /** ClassEngagementResponse: note its updatedAt key has no snake-case name in the app. */
    private JsonObject classEngagementSummary(Req req, JsonObject c) {
        JsonObject full = classEngagement(req, c);
        List<JsonObject> own = lessonsOf(c);
        long done = own.stream().filter(l -> progressOf(req, l) != null && progressOf(req, l).completed).count();
        return obj("id", c.get("id"), "following", full.get("following"), "watch_next", full.get("watch_next"),
                "updatedAt", full.get("updated_at"), "progress_percentage", own.isEmpty() ? 0 : done * 100 / own.size());
    }

    private JsonObject lessonEngagement(Req req, JsonObject l) {
        Progress p = progressOf(req, l);
        return obj("class_id", classOf(l).get("id"), "id", l.get("id"), "progress", p == null ? null : progressJson(p),
                "updated_at", p == null ? Instant.parse(s(classOf(l), "published_at")) : p.updatedAt);
    }

    private static JsonObject progressJson(Progress p) {
        return obj("progress", p.value, "completed", p.completed, "updated_at", p.updatedAt);
    }

    // ---- items as the app's response classes read them ----

    private JsonObject item(Req req, String type, JsonObject o) {
        switch (type) {
            case "video_episode":
            case "watch_later":
                return video(req, o);
            case "video_channel":
                return videoChannel(req, o);
            case "podcast_channel":
                return podcast(req, o);
            case "podcast_episode":
                return episode(req, o);
            case "class":
                return nebulaClass(req, o, false);
            case "lesson":
                return lesson(req, o);
            default:
                throw new IllegalArgumentException("Unknown content type " + type);
        }
    }

    /** VideoDetailResponse (and FeaturedRailItemResponse). */
    private JsonObject video(Req req, JsonObject v) {
        JsonObject c = channel(v);
        JsonObject category = find(categories, s(c, "category"));
        Progress p = progressOf(req, v);
        JsonObject engagement = req.user == null ? null : obj(
                "progress", p == null ? null : obj("value", p.value, "completed", p.completed, "updatedAt", p.updatedAt),
                "updated_at", updatedAt(req, v), "complete", p != null && p.completed,
                "watch_later", inList(req, v, true));
        return obj("id", v.get("id"), "type", "video_episode", "slug", v.get("slug"), "title", v.get("title"),
                "description", v.get("description"), "short_description", v.get("description"),
                "duration", duration(v), "duration_to_complete", duration(v) - (p == null ? 0 : p.value),
                "published_at", v.get("published_at"), "channel_slug", c.get("slug"), "channel_title", c.get("title"),
                "channel_id", c.get("id"), "category_slugs", arr(c.get("category")), "categories", arr(c.get("category")),
                "genre_category_title", category == null ? null : category.get("title"),
                "free_sample_eligible", false, "attributes", attributes(v),
                "assets", obj("url", req.url("/videos/" + s(v, "slug")),
                        "channel_avatar", obj("512", obj("original", imageUrl(req, s(c, "slug") + "-avatar"))),
                        "thumbnail", obj("480", obj("original", imageUrl(req, s(v, "slug") + "-thumbnail")))),
                "images", images(req, s(v, "slug")), "share_url", req.url("/videos/" + s(v, "slug") + "/"),
                "channel", null, "engagement", engagement);
    }

    /** ChannelResponse. */
    private JsonObject videoChannel(Req req, JsonObject c) {
        JsonObject category = find(categories, s(c, "category"));
        JsonObject categoryJson = category == null ? null
                : obj("id", category.get("id"), "slug", category.get("slug"), "title", category.get("title"));
        return obj("id", c.get("id"), "slug", c.get("slug"), "title", c.get("title"), "friendly_title", c.get("title"),
                "bio", c.get("description"), "description", c.get("description"), "genre", s(c, "category"),
                "genre_category_title", category == null ? null : category.get("title"),
                "genre_category_slug", c.get("category"), "categories", categoryJson == null ? arr() : arr(categoryJson),
                "playlist_id", playlistId(c),
                "playlists", arr(obj("id", playlistId(c), "slug", s(c, "slug") + "-videos", "title", "Videos")),
                "merch_collection", c.get("merch_collection"), "created_at", "2024-01-01T00:00:00Z", "updated_at", "2024-01-01T00:00:00Z",
                "facebook", null, "twitter", null, "instagram", null, "patreon", null, "website", c.get("website"),
                "engagement", obj("following", following(req, c), "subscriptions", notifications(req, c)),
                "assets", assets(req, s(c, "slug")), "images", images(req, s(c, "slug")),
                "share_url", req.url("/" + s(c, "slug") + "/"));
    }

    /** SeriesResponse. */
    private JsonObject podcast(Req req, JsonObject p) {
        JsonObject category = find(categories, s(p, "category"));
        return obj("slug", p.get("slug"), "id", p.get("id"), "title", p.get("title"), "description", p.get("description"),
                "creator", p.get("creator"), "genre_category_id", category.get("id"), "genre_category_slug", category.get("slug"),
                "genre_category_title", category.get("title"), "rss_url", req.url("/podcast_channels/" + s(p, "slug") + "/rss/"),
                "assets", assets(req, s(p, "slug")), "images", images(req, s(p, "slug")),
                "website", null, "patreon", null, "twitter", null, "instagram", null, "facebook", null, "merch", null,
                "merch_collection", p.get("merch_collection"), "apple", null, "google", null, "spotify", null,
                "share_url", req.url("/podcasts/" + s(p, "slug") + "/"), "engagement", podcastEngagement(req, p));
    }

    /** EpisodesResponse; episode_url is a short WAV tone. */
    private JsonObject episode(Req req, JsonObject e) {
        JsonObject p = podcastOf(e);
        Progress progress = progressOf(req, e);
        JsonObject engagement = req.user == null ? null : obj(
                "progress", progress == null ? null : progressJson(progress), "updated_at", updatedAt(req, e),
                "completed", progress != null && progress.completed, "saved_episode", inList(req, e, false));
        return obj("id", e.get("id"), "slug", e.get("slug"), "channel_slug", p.get("slug"), "channel_id", p.get("id"),
                "channel_title", p.get("title"), "title", e.get("title"), "description", e.get("description"),
                "duration", duration(e), "published_at", e.get("published_at"),
                "episode_url", req.url("/podcast_episodes/" + s(e, "id") + "/audio.wav"),
                "share_url", req.url("/podcasts/" + s(p, "slug") + "/" + s(e, "slug") + "/"),
                "duration_to_complete", duration(e) - (progress == null ? 0 : progress.value),
                "engagement", engagement, "assets", assets(req, s(p, "slug")), "images", images(req, s(e, "slug")));
    }

    /** NebulaClassResponse (with or without its lessons). */
    private JsonObject nebulaClass(Req req, JsonObject c, boolean withLessons) {
        JsonObject category = find(categories, s(c, "category"));
        List<JsonObject> own = lessonsOf(c);
        JsonArray lessonJson = new JsonArray();
        if (withLessons) {
            own.forEach(l -> lessonJson.add(lesson(req, l)));
        }
        return obj("slug", c.get("slug"), "id", c.get("id"), "title", c.get("title"), "description", c.get("description"),
                "short_description", c.get("description"), "resources", null,
                "assets", assets(req, s(c, "slug")), "images", images(req, s(c, "slug")),
                "published_at", c.get("published_at"), "creator", c.get("creator"),
                "genre_category_title", category.get("title"), "genre_category_slug", category.get("slug"),
                "categories", arr(obj("id", category.get("id"), "slug", category.get("slug"), "title", category.get("title"))),
                "share_url", req.url("/classes/" + s(c, "slug") + "/"),
                "engagement", req.user == null ? null : classEngagement(req, c), "lessons", lessonJson,
                "duration", own.stream().mapToInt(Content::duration).sum(), "lesson_count", own.size());
    }

    /** LessonResponse; "entitled" is the user's subscription. */
    private JsonObject lesson(Req req, JsonObject l) {
        JsonObject c = classOf(l);
        Progress p = progressOf(req, l);
        return obj("slug", l.get("slug"), "class_slug", c.get("slug"), "id", l.get("id"), "class_id", c.get("id"),
                "class_lesson_count", lessonsOf(c).size(), "class_title", c.get("title"), "creator", c.get("creator"),
                "class", nebulaClass(req, c, false), "order", l.get("order"), "title", l.get("title"),
                "duration", duration(l), "duration_to_complete", duration(l) - (p == null ? 0 : p.value),
                "assets", obj("url", req.url("/classes/" + s(c, "slug") + "/" + s(l, "slug") + "/"),
                        "channel_avatar", obj("512", obj("original", imageUrl(req, s(c, "slug") + "-avatar"))),
                        "thumbnail", obj("480", obj("original", imageUrl(req, s(l, "slug") + "-thumbnail")))),
                "images", images(req, s(l, "slug")), "entitled", req.user != null && req.user.subscribed,
                "engagement", req.user == null ? null : lessonEngagement(req, l),
                "share_url", req.url("/classes/" + s(c, "slug") + "/" + s(l, "slug") + "/"));
    }

    /** AssetsResponse: every size names the same generated PNG. */
    private JsonObject assets(Req req, String slug) {
        String url = imageUrl(req, slug);
        JsonObject format = obj("webp", url, "original", url);
        JsonObject resolutions = obj("240", format, "360", format, "480", format, "720", format, "960", format,
                "1440", format, "original", url);
        JsonObject avatar = obj("16", format, "32", format, "64", format, "128", format, "256", format, "512", format,
                "original", url);
        return obj("thumb", url, "itunes", url, "regular", url, "square-400", url, "square-640", url, "square-888", url,
                "square-3000", url, "stripped-original", url, "hero", resolutions, "mobile_hero", format,
                "avatar", avatar, "channel_avatar", avatar,
                "thumbnail", obj("240", url, "480", url, "720", url, "1080", url),
                "banner", resolutions, "featured", resolutions);
    }

    /** ImagesDetailResponse: ImageV2Response entries naming generated PNGs. */
    private JsonObject images(Req req, String slug) {
        JsonObject out = new JsonObject();
        for (String kind : new String[] {"channel_avatar", "thumbnail", "banner", "avatar", "featured", "hero", "mobile_hero",
                "title_logo", "channel_logo", "background_narrow", "background_wide", "background_wide_fallback"}) {
            out.add(kind, obj("formats", arr("png"), "width", 640, "height", 360, "src", imageUrl(req, slug + "-" + kind)));
        }
        return out;
    }

    private static String imageUrl(Req req, String name) {
        return req.url("/images/" + name + ".png");
    }

    // ---- streams ----

    /** manifest.m3u8 with the files beside it (Media.STREAM_FILES) and download of a video or lesson: subscribers only. */
    private Res stream(Req req, JsonObject media, String[] s) {
        if (s.length != 3 || !(s[2].equals("manifest.m3u8") || s[2].equals("download") || s[2].matches(Media.STREAM_FILES))) {
            return null;
        }
        if (req.user == null) {
            return Res.error(401, "Authentication credentials were not provided.");
        }
        if (!req.user.subscribed) {
            return Res.error(403, "A subscription is required to play this.");
        }
        if (s[2].equals("download")) {
            // A download here is silent MP3 audio as long as the media's duration, whereas the
            // real service delivers the actual recording.
            Res res = new Res(200, "audio/mpeg", Media.silentMp3(duration(media)));
            res.headers.put("Content-Disposition", "attachment; filename=\"" + s(media, "slug") + ".mp3\"");
            return res;
        }
        return Media.streamFile(s[2], duration(media), s(media, "title"));
    }

    // ---- lists and lookups ----

    /** One page (?page=, ?page_size=) with absolute next and previous URLs. */
    private Res page(Req req, List<JsonObject> items, Function<JsonObject, JsonObject> toJson) {
        int size = parse(req.q("page_size"), DEFAULT_PAGE_SIZE);
        int page = Math.max(1, parse(req.q("page"), 1));
        int from = Math.min(items.size(), (page - 1) * size);
        int to = Math.min(items.size(), from + size);
        JsonArray results = new JsonArray();
        items.subList(from, to).forEach(o -> results.add(toJson.apply(o)));
        return Res.ok(obj("next", to < items.size() ? pageUrl(req, page + 1) : null,
                "previous", page > 1 ? pageUrl(req, page - 1) : null, "results", results));
    }

    private static String pageUrl(Req req, int page) {
        String query = req.rawQuery == null ? "" : Arrays.stream(req.rawQuery.split("&"))
                .filter(p -> !p.isEmpty() && !p.startsWith("page=")).collect(Collectors.joining("&"));
        return req.url(req.path + "?" + (query.isEmpty() ? "" : query + "&") + "page=" + page);
    }

    /** With ?progress=any_progress: only items the user has progress on, most recent first. */
    private List<JsonObject> withProgress(Req req, List<JsonObject> items) {
        if (req.q("progress") == null) {
            return items;
        }
        List<JsonObject> out = filter(items, o -> progressOf(req, o) != null);
        out.sort(Comparator.comparing((JsonObject o) -> progressOf(req, o).updatedAt).reversed());
        return out;
    }

    private static List<JsonObject> search(List<JsonObject> items, String query) {
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        return filter(items, o -> (s(o, "title") + " " + s(o, "description")).toLowerCase(Locale.ROOT).contains(q));
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        return items.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** By id, by slug, or by the uuid after the id's "type:" prefix. */
    private static JsonObject find(List<JsonObject> items, String key) {
        if (key == null) {
            return null;
        }
        for (JsonObject o : items) {
            String id = s(o, "id");
            if (key.equals(id) || key.equals(s(o, "slug")) || id.endsWith(":" + key)) {
                return o;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject o, String key) {
        return find(List.of(o), key) != null;
    }

    private List<JsonObject> source(String type) {
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        byType.put("video_episode", videos);
        byType.put("watch_later", videos);
        byType.put("video_channel", videoChannels);
        byType.put("podcast_channel", podcasts);
        byType.put("podcast_episode", episodes);
        byType.put("class", classes);
        byType.put("lesson", lessons);
        return byType.getOrDefault(type, List.of());
    }

    private JsonObject channel(JsonObject video) {
        return find(videoChannels, s(video, "channel"));
    }

    private JsonObject podcastOf(JsonObject episode) {
        return find(podcasts, s(episode, "channel"));
    }

    private JsonObject classOf(JsonObject lesson) {
        return find(classes, s(lesson, "class"));
    }

    private List<JsonObject> lessonsOf(JsonObject c) {
        return filter(lessons, l -> s(l, "class").equals(s(c, "slug")));
    }

    private static String playlistId(JsonObject channel) {
        return "video_playlist:" + s(channel, "id").substring(s(channel, "id").indexOf(':') + 1);
    }

    private static boolean following(Req req, JsonObject o) {
        return req.user != null && o != null && req.user.following.containsKey(s(o, "id"));
    }

    private static Progress progressOf(Req req, JsonObject o) {
        return req.user == null ? null : req.user.progress.get(s(o, "id"));
    }

    /** watch later (true) or saved episodes (false). */
    private static boolean inList(Req req, JsonObject o, boolean watchLater) {
        return req.user != null && (watchLater ? req.user.watchLater : req.user.savedEpisodes).contains(s(o, "id"));
    }

    private static Instant updatedAt(Req req, JsonObject o) {
        if (req.user == null) {
            return null;
        }
        Progress p = req.user.progress.get(s(o, "id"));
        Instant listed = req.user.listChanged.get(s(o, "id"));
        Instant progressed = p == null ? null : p.updatedAt;
        return listed == null ? progressed : progressed == null || listed.isAfter(progressed) ? listed : progressed;
    }

    private Instant classUpdatedAt(Req req, JsonObject c) {
        Instant latest = Instant.parse(s(c, "published_at"));
        for (JsonObject l : lessonsOf(c)) {
            Progress p = progressOf(req, l);
            if (p != null && p.updatedAt.isAfter(latest)) {
                latest = p.updatedAt;
            }
        }
        return latest;
    }

    private static JsonArray attributes(JsonObject o) {
        return o.has("attributes") ? o.getAsJsonArray("attributes") : new JsonArray();
    }

    private static int duration(JsonObject o) {
        return o.get("duration").getAsInt();
    }

    /** An ISO-8601 time (with offset or Z) or epoch seconds or milliseconds; null if none. */
    private static Instant parseTime(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return OffsetDateTime.parse(value.trim()).toInstant();
        } catch (DateTimeParseException e) {
            try {
                long n = Long.parseLong(value.trim());
                return n > 100_000_000_000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }

    private static int parse(String value, int otherwise) {
        try {
            return value == null ? otherwise : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String s(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
