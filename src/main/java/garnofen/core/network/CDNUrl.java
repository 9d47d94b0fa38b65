package garnofen.core.network;

import javax.inject.Inject;

@SuppressWarnings("unused")
public final class CDNUrl implements BaseUrl {
  @Inject
  public CDNUrl() {}

  @Override
  public String url() {
    // Fixed host, not affected by any environment setting; the host setting may name another.
    return HostSetting.resolve("https://ajaxgeo.rentals.example");
  }
}
