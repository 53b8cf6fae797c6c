package app.network2;

import b.f.e.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m.f_2;

import p.c_2;
import p.d0;
import p.e_2;
import p.g_2;
import p.i_2;
import p.v;
import p.z;

public class ApiClient {
    public static d0 retrofit;

    // Builds the Retrofit client: OkHttp with body logging, Gson converter, platform call adapters.
    public static d0 create(String str) {
        m.p0.a loggingInterceptor = new m.p0.a();
        m.p0.a.a_2 level = m.p0.a.a_2.BODY;
        loggingInterceptor.b_4 = level;
        m.d0.a clientBuilder = new m.d0.a();
        clientBuilder.c.add(loggingInterceptor);
        m.d0 client = new m.d0(clientBuilder);
        z platform = z.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull(str, "baseUrl == null");
        m.z.a urlBuilder = new m.z.a();
        urlBuilder.d(null, str);
        m.z baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        j_2 gson = new j_2();
        converterFactories.add(Objects.requireNonNull(new p.i0.a.a(gson), "factory == null"));
        f_2.a callFactory = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null");
        f_2.a factory = callFactory == null ? new m.d0(new m.d0.a()) : callFactory;
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 defaultAdapterFactory = new i_2(callbackExecutor);
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new e_2.a[]{g_2.a, defaultAdapterFactory})
                : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        allConverterFactories.add(new c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
        return retrofit = new d0(factory, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }
}
