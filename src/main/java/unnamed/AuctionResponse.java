/*
 * Holds one parsed auction reply in two levels: the top carries the status and message strings
 * beside a nested Result, and Result carries seven player lists under the keys Table to Table6.
 * Nothing is computed; each getter hands back its field as bound.
 */
package unnamed;

import java.util.List;

/**
 * Server reply: status and message with its payload; each field binds to the JSON key in its
 * JsonKey, and a key missing from the reply leaves the field null.
 */
public class AuctionResponse {
    @JsonKey("message")
    private String message;

    @JsonKey("result")
    private Result result;

    @JsonKey("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Each of the seven lists binds on its own, so one can be null or empty while another holds
     * players.
     */
    public static class Result {
        @JsonKey("Table")
        private List<AuctionPlayer> table;

        @JsonKey("Table1")
        private List<AuctionPlayer> table1;

        @JsonKey("Table2")
        private List<AuctionPlayer> table2;

        @JsonKey("Table3")
        private List<AuctionPlayer> table3;

        @JsonKey("Table4")
        private List<AuctionPlayer> table4;

        @JsonKey("Table5")
        private List<AuctionPlayer> table5;

        @JsonKey("Table6")
        private List<AuctionPlayer> table6;

        /**
         * Returns the bound list itself rather than a copy, so a change made through it shows in
         * this Result.
         */
        public List<AuctionPlayer> getTable() {
            return table;
        }

        public List<AuctionPlayer> getTable1() {
            return table1;
        }

        public List<AuctionPlayer> getTable2() {
            return table2;
        }

        public List<AuctionPlayer> getTable3() {
            return table3;
        }

        public List<AuctionPlayer> getTable4() {
            return table4;
        }

        public List<AuctionPlayer> getTable5() {
            return table5;
        }

        public List<AuctionPlayer> getTable6() {
            return table6;
        }
    }
}
