package garnofen.core.network;

import javax.inject.Inject;

@SuppressWarnings("unused")
public final class TermsAndConditionsUrl implements BaseUrl {
  @Inject
  public TermsAndConditionsUrl() {}

  @Override
  public String url() {
    // Fixed host, not affected by any environment setting; the host setting may name another.
    return HostSetting.resolve("https://cars.rentals.example");
  }
}
