// Part of the backend stand-in (BackendServer): the mobile API's endpoints of the app's start. The
// version check compares the app's version (its User-Agent) with a minimum that a test may set; the
// brand configuration answers the requested brand with the markets below; a visit gets a new id and
// the requested A/B tests their partitions; no installation is in Prime mode (no call of the app
// sets one); the texts are the data file texts.properties beside this one; the marketing cookie
// and domain events answer what the app reads.
package backend;

import com.caltarix.data.configuration.ConfigurationDTO;
import com.caltarix.data.configuration.MarketDTO;
import com.caltarix.data.configuration.StaticImageURlsDTO;
import com.caltarix.data.entity.CheckVersionResponse;
import com.caltarix.data.entity.CheckVersionResponseType;
import com.caltarix.domain.entities.session.Visit;
import com.caltarix.prime.primemode.data.dto.PrimePreferencesDto;
import com.caltarix.prime.primemode.data.dto.PrimePreferencesModeDto;
import com.caltarix.prime.primemode.data.dto.PrimePreferencesResponse;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StartArea {

    /** The texts that the start syncs: the stand-in's data, one "key = value" a line. */
    static final Path TEXTS = Path.of("stubs", "backend", "texts.properties");

    private static final Pattern VERSION = Pattern.compile("/(\\d+(?:\\.\\d+)*)");

    /** The markets of every brand: data, not answers. */
    private static final String MARKETS = """
            [{"website":"GB","language":"en","locale":"en_GB","currency":"GBP","timeFormat":"HH:mm",
              "fullName":"United Kingdom","marketId":"GB","gaCustomDim":"GB","trackingId":"","prime":true},
             {"website":"ES","language":"es","locale":"es_ES","currency":"EUR","timeFormat":"HH:mm",
              "fullName":"España","marketId":"ES","gaCustomDim":"ES","trackingId":"","prime":true}]""";

    private final BackendServer server;
    private volatile String minimumVersion = "0";
    private final Map<String, Integer> partitions = new ConcurrentHashMap<>();

    StartArea(BackendServer server) {
        this.server = server;
        server.msl("GET", "msl/checkVersion", this::checkVersion);
        server.msl("GET", "msl/brandConfig", this::brandConfig);
        server.msl("GET", "msl/textFiles", call -> server.json(texts()));
        server.msl("POST", "msl/visits", this::visit);
        server.msl("(PUT|DELETE)", "msl/visit/user/(\\d+)", call -> server.json("\"" + call.group(1) + "\""));
        server.msl("POST", "msl/marketing/cookie", call -> server.json("{}"));
        server.msl("POST", "msl/domain-events/\\w+", call -> server.json("true"));
        server.msl("GET", "msl/app/[\\w-]+/preferences", call -> server.json(new PrimePreferencesResponse(
                new PrimePreferencesDto(PrimePreferencesModeDto.DEFAULT))));
    }

    /** Apps below [version] are out of date. */
    public void setMinimumVersion(String version) {
        minimumVersion = version;
    }

    /** Puts every visit in [partition] of the A/B test [alias]; unset tests answer partition 1. */
    public void assign(String alias, int partition) {
        partitions.put(alias, partition);
    }

    private BackendServer.Reply checkVersion(BackendServer.Call call) {
        Matcher version = VERSION.matcher(String.valueOf(call.header("User-Agent")));
        boolean outOfDate = version.find() && compare(version.group(1), minimumVersion) < 0;
        return server.json(outOfDate
                ? new CheckVersionResponse(2008, CheckVersionResponseType.VERSION_ERROR)
                : new CheckVersionResponse(0, CheckVersionResponseType.NO_ERROR));
    }

    private static int compare(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) return Integer.compare(part, otherPart);
        }
        return 0;
    }

    private BackendServer.Reply brandConfig(BackendServer.Call call) {
        String brand = call.query.getOrDefault("brand", "");
        String host = brand.toLowerCase() + ".example";
        List<MarketDTO> markets = Arrays.asList(server.gson.fromJson(MARKETS, MarketDTO[].class));
        return server.json(new ConfigurationDTO(brand, brand.isEmpty() ? "" : brand.charAt(0) + brand.substring(1).toLowerCase(),
                brand.length() < 2 ? brand : brand.substring(0, 2), "https://play.example/store/apps/details?id=" + host, "",
                "https://hotels." + host + "/", Arrays.asList("SUMMARY", "PASSENGER", "INSURANCE", "PAYMENT", "CONFIRMATION"),
                6, 1, 1, 0, 0, 1, 4, 9,
                new StaticImageURlsDTO("https://images." + host + "/airlines/", "https://images." + host + "/mytrips/",
                        "https://images." + host + "/countries/"),
                "GB", "Hotels", markets));
    }

    /** The texts of the data file beside this one (TEXTS), read from the project's root. */
    private Map<String, String> texts() throws IOException {
        Properties texts = new Properties();
        try (Reader reader = Files.newBufferedReader(TEXTS, StandardCharsets.UTF_8)) {
            texts.load(reader);
        }
        Map<String, String> answer = new LinkedHashMap<>();
        texts.stringPropertyNames().forEach(key -> answer.put(key, texts.getProperty(key)));
        return answer;
    }

    private BackendServer.Reply visit(BackendServer.Call call) {
        Map<String, Integer> assignments = new LinkedHashMap<>();
        JsonElement requested = call.json().get("testAssignments");
        if (requested != null) {
            for (JsonElement alias : requested.getAsJsonArray()) {
                assignments.put(alias.getAsString(), partitions.getOrDefault(alias.getAsString(), 1));
            }
        }
        long id = server.store.newId();
        return server.json(new Visit(assignments, new LinkedHashMap<>(), id, "visit-" + id));
    }
}
