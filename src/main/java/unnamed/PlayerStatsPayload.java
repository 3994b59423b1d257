/*
 * Models a statistics reply as a status string plus one Data object. Data holds four lists of
 * PlayerStat rows (matches, past points, season history, seasons) and one list of PlayersItem
 * summaries. Nothing is set after binding, since only getters exist. Any list the reply lacks is
 * null, not empty, so callers must check before iterating.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class PlayerStatsPayload {
    @JsonKey("data")
    private Data data;

    @JsonKey("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Each list binds on its own, so one may be present while another is null; there is no
     * guarantee they have matching lengths.
     */
    public static class Data {
        @JsonKey("Matches")
        private List<PlayerStat> matches;

        @JsonKey("PastPoints")
        private List<PlayerStat> pastPoints;

        @JsonKey("Players")
        private List<PlayersItem> players;

        @JsonKey("SeasonHistory")
        private List<PlayerStat> seasonHistory;

        @JsonKey("Seasons")
        private List<PlayerStat> seasons;

        public List<PlayerStat> getMatches() {
            return matches;
        }

        public List<PlayerStat> getPastPoints() {
            return pastPoints;
        }

        public List<PlayersItem> getPlayers() {
            return players;
        }

        public List<PlayerStat> getSeasonHistory() {
            return seasonHistory;
        }

        public List<PlayerStat> getSeasons() {
            return seasons;
        }

        /**
         * A short per-player summary, separate from PlayerStat rows. Credits is a Double, while
         * points and role are Integer, so each may be null when its key is absent.
         */
        public static class PlayersItem {
            @JsonKey("Country")
            private String country;

            @JsonKey("Credits")
            private Double credits;

            @JsonKey("FullName")
            private String fullName;

            @JsonKey("PicUrl")
            private String picUrl;

            @JsonKey("Points")
            private Integer points;

            /**
             * Bound from the upper-case key "ROLE" and held as a boxed Integer; check it for null
             * before unboxing or comparing with ==.
             */
            @JsonKey("ROLE")
            private Integer role;

            public String getCountry() {
                return country;
            }

            public Double getCredits() {
                return credits;
            }

            public String getFullName() {
                return fullName;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public Integer getPoints() {
                return points;
            }

            public Integer getRole() {
                return role;
            }
        }
    }
}
