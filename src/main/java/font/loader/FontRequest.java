/*
 * Carries either a provider font description or the state of a player ranking, reusing one set of
 * fields for both. In ranking mode, computeRankings builds new player objects, splits them into a
 * qualified list and a captain list, gives batting and bowling points from their positions in
 * chained sorts, and stores the overall order in mIdentifier. sortPlayers then picks a comparator
 * from the category in mCertificatesArray and the key text in mProviderAuthority, sorts into a new
 * list, reverses it for most keys, and both keeps and returns the result. Because sortPlayers
 * reads mIdentifier for every category except captaincy, calling computeRankings first makes those
 * views cover the qualified players instead of the empty starting list.
 */
package font.loader;

import android.content.Context;
import android.util.Base64;

import app.cricket.adapters.BatAverageBallsFacedComparator;
import app.cricket.adapters.BatAverageRunsComparator;
import app.cricket.adapters.BatBallsFacedComparator;
import app.cricket.adapters.BatDefaultComparator;
import app.cricket.adapters.BatDotPercentComparator;
import app.cricket.adapters.BatDucksComparator;
import app.cricket.adapters.BatFifteensComparator;
import app.cricket.adapters.BatFoursComparator;
import app.cricket.adapters.BatHighestScoreComparator;
import app.cricket.adapters.BatImpactComparator;
import app.cricket.adapters.BatInningsComparator;
import app.cricket.adapters.BatRankingFirstComparator;
import app.cricket.adapters.BatRankingFourthComparator;
import app.cricket.adapters.BatRankingSecondComparator;
import app.cricket.adapters.BatRankingThirdComparator;
import app.cricket.adapters.BatRunsComparator;
import app.cricket.adapters.BatSixesComparator;
import app.cricket.adapters.BatSmartAverageComparator;
import app.cricket.adapters.BatSmartOutComparator;
import app.cricket.adapters.BatSmartRunsComparator;
import app.cricket.adapters.BatSmartStrikeRateComparator;
import app.cricket.adapters.BatStrikeRateComparator;
import app.cricket.adapters.BatThirtiesComparator;
import app.cricket.adapters.BowlAverageComparator;
import app.cricket.adapters.BowlBallsComparator;
import app.cricket.adapters.BowlDefaultComparator;
import app.cricket.adapters.BowlDotPercentComparator;
import app.cricket.adapters.BowlEconomyComparator;
import app.cricket.adapters.BowlExtrasPercentComparator;
import app.cricket.adapters.BowlFiveWicketHaulsComparator;
import app.cricket.adapters.BowlFoursComparator;
import app.cricket.adapters.BowlImpactComparator;
import app.cricket.adapters.BowlMaidensComparator;
import app.cricket.adapters.BowlOppStrikeRateComparator;
import app.cricket.adapters.BowlRankingFirstComparator;
import app.cricket.adapters.BowlRankingFourthComparator;
import app.cricket.adapters.BowlRankingSecondComparator;
import app.cricket.adapters.BowlRankingThirdComparator;
import app.cricket.adapters.BowlRunsConcededComparator;
import app.cricket.adapters.BowlSixesComparator;
import app.cricket.adapters.BowlSmartAverageComparator;
import app.cricket.adapters.BowlSmartEconomyComparator;
import app.cricket.adapters.BowlSmartRunsComparator;
import app.cricket.adapters.BowlSmartStrikeRateComparator;
import app.cricket.adapters.BowlSmartWicketsComparator;
import app.cricket.adapters.BowlStrikeRateComparator;
import app.cricket.adapters.BowlThreeWicketHaulsComparator;
import app.cricket.adapters.BowlWicketsComparator;
import app.cricket.adapters.BowlWorkLoadComparator;
import app.cricket.adapters.CaptainDefaultComparator;
import app.cricket.adapters.CaptainMatchesComparator;
import app.cricket.adapters.CaptainTossWinPercentComparator;
import app.cricket.adapters.CaptainTossWinsComparator;
import app.cricket.adapters.CaptainWinPercentComparator;
import app.cricket.adapters.CaptainWinsComparator;
import app.cricket.adapters.GeneralDefaultComparator;
import app.cricket.adapters.GeneralImpactComparator;
import app.cricket.adapters.GeneralManOfTheMatchComparator;
import app.cricket.adapters.GeneralWinPercentComparator;
import app.cricket.adapters.GeneralWinsComparator;
import app.cricket.adapters.OverallRankingComparator;
import cricket.stats.Player;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes a font to fetch from a font provider ({@code kind} 0), or holds the data of a
 * player ranking ({@code kind} 1). Both uses share the same fields.
 */
public final class FontRequest {
    /** 0 for a font request, 1 for a player ranking. */
    public final int kind;
    /** Provider authority; in a ranking, the sort key. */
    public String mProviderAuthority;
    /** Provider package; in a ranking, the players with more than five matches. */
    public Object mProviderPackage;
    /** Query; in a ranking, the players who captained more than once. */
    public Object mQuery;
    /** Certificates; in a ranking, the last sorted players. */
    public List<List<byte[]>> mCertificates;
    /** Certificates array; in a ranking, the category (0 batting, 1 bowling, 2 captaincy, others wins). */
    public int mCertificatesArray;
    /** Identifier; in a ranking, the players to sort. */
    public Object mIdentifier;

    /**
     * Font mode: certificates must be non-null, or requireNonNull throws NullPointerException
     * before any field is used. mIdentifier joins the three strings with hyphens, so authority
     * "a", package "b" and query "c" give "a-b-c", which TypefaceLoader.makeKey extends with an
     * index to form the cache key.
     */
    public FontRequest(String providerAuthority, String providerPackage,
            String query, List<List<byte[]>> certificates) {
        kind = 0;
        mProviderAuthority = providerAuthority;
        mProviderPackage = providerPackage;
        mQuery = query;
        mCertificates = Objects.requireNonNull(certificates);
        mCertificatesArray = 0;
        mIdentifier = mProviderAuthority + "-" + mProviderPackage + "-" + mQuery;
    }

	public List<Player> sortPlayers(){
		List<Player> list;

		// Any category value other than 0, 1 or 2 takes the last branch, the general one.
		switch(mCertificatesArray){
			case 0: {
				// Batting reads mIdentifier, which is the empty starting list until
				// computeRankings replaces it with the qualified players in overall order.
				List<Player> players = (List<Player>) mIdentifier;
				// A String switch compares with equals, so the key must match the case text
				// exactly, spaces and letter case included; an unmatched key uses the default
				// comparator, and a null key throws NullPointerException.
				switch(mProviderAuthority){
					case "highest score":
						// sortedWith returns a new list and leaves players untouched; reversing it
						// moves the players this comparator orders last to the front.
						list = CollectionsKt.sortedWith(players, new BatHighestScoreComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "smart average":
						list = CollectionsKt.sortedWith(players,
								new BatSmartAverageComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "impact":
						list = CollectionsKt.sortedWith(players,
								new BatImpactComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "total smart out":
						list = CollectionsKt.sortedWith(players,
								new BatSmartOutComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "number of ducks":
						list = CollectionsKt.sortedWith(players,
								new BatDucksComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "total number of fours":
						list = CollectionsKt.sortedWith(players,
								new BatFoursComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "total number of sixes":
						list = CollectionsKt.sortedWith(players,
								new BatSixesComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "total ball faced":
						list = CollectionsKt.sortedWith(players,
								new BatBallsFacedComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "average ball faced":
						list = CollectionsKt.sortedWith(players,
								new BatAverageBallsFacedComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "smart strike rate":
						list = CollectionsKt.sortedWith(players, new BatSmartStrikeRateComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "strike rate":
						list = CollectionsKt.sortedWith(players, new BatStrikeRateComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					// Unlike its neighbours, this key keeps the comparator's own order with no
					// reversal.
					case "% of dots":
						list = CollectionsKt.sortedWith(players, new BatDotPercentComparator<>());
						break;
					case "number of 15s":
						list = CollectionsKt.sortedWith(players, new BatFifteensComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "number of 30s":
						list = CollectionsKt.sortedWith(players, new BatThirtiesComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "number of innings":
						list = CollectionsKt.sortedWith(players,
								new BatInningsComparator<>());

						list = CollectionsKt.reversed(list);
						break;
					case "total smart runs":
						list = CollectionsKt.sortedWith(players, new BatSmartRunsComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "total run scored":
						list = CollectionsKt.sortedWith(players, new BatRunsComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "average run scored":
						list = CollectionsKt.sortedWith(players, new BatAverageRunsComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					default:
						// The default batting order is not reversed.
						list = CollectionsKt.sortedWith(players, new BatDefaultComparator<>());
						break;
				}
			}break;
			case 1:{
				List<Player> players = (List<Player>) mIdentifier;
				switch(mProviderAuthority){
					// In bowling, economy, both averages, the three strike-rate keys, % of
					// no/wide, smart economy and the default keep the comparator order; every
					// other bowling key is reversed.
					case "economy"  : {
						list = CollectionsKt.sortedWith(players, new BowlEconomyComparator<>());
					}
					break;
					case "smart average":{
						list = CollectionsKt.sortedWith(players, new BowlSmartAverageComparator<>());
					}
					break;
					case "total wicket taken":{
						list = CollectionsKt.sortedWith(players, new BowlWicketsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "total smart wickets":{
						list = CollectionsKt.sortedWith(players, new BowlSmartWicketsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					// Texts such as "impact" and "smart average" also appear under batting; the
					// category, not the text, decides which comparator runs.
					case "impact":{
						list = CollectionsKt.sortedWith(players, new BowlImpactComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "total four":{
						list = CollectionsKt.sortedWith(players, new BowlFoursComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "opp batsman strike rate":{
						list = CollectionsKt.sortedWith(players, new BowlOppStrikeRateComparator<>());
					}
					break;
					case "three wickets hauls":{
						list = CollectionsKt.sortedWith(players, new BowlThreeWicketHaulsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "smart strike rate":{
						list = CollectionsKt.sortedWith(players, new BowlSmartStrikeRateComparator<>());
					}
					break;
					case "bowling average":{
						list = CollectionsKt.sortedWith(players, new BowlAverageComparator<>());
					}
					break;
					case "% of dots":{
						list = CollectionsKt.sortedWith(players, new BowlDotPercentComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "% of no/wide":{
						list = CollectionsKt.sortedWith(players, new BowlExtrasPercentComparator<>());
					}
					break;
					case "total maiden over":{
						list = CollectionsKt.sortedWith(players, new BowlMaidensComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "work load":{
						list = CollectionsKt.sortedWith(players, new BowlWorkLoadComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "total balls delivered":{
						list = CollectionsKt.sortedWith(players, new BowlBallsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "five wicket hauls":{
						list = CollectionsKt.sortedWith(players, new BowlFiveWicketHaulsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "total smart runs":{
						list = CollectionsKt.sortedWith(players, new BowlSmartRunsComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "smart economy":{
						list = CollectionsKt.sortedWith(players, new BowlSmartEconomyComparator<>());
					}
					break;
					case "total runs conceded":{
						list = CollectionsKt.sortedWith(players, new BowlRunsConcededComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					case "bowling strike rate":{
						list = CollectionsKt.sortedWith(players, new BowlStrikeRateComparator<>());
					}
					break;
					case "total sixes":{
						list = CollectionsKt.sortedWith(players, new BowlSixesComparator<>());
						list = CollectionsKt.reversed(list);
					}
					break;
					default:{
						list = CollectionsKt.sortedWith(players, new BowlDefaultComparator<>());
					}
					break;
				}
			}break;
			case 2:{
				switch(mProviderAuthority){
					// Captaincy sorts mQuery, which computeRankings fills with players whose
					// captained count exceeds one; before that call it is the empty starting list.
					case "# of win as captain": list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainWinsComparator<>());break;
					case "# of toss win": list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainTossWinsComparator<>());break;
					case "% win as captain": list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainWinPercentComparator<>());break;
					case "# of match captained": list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainMatchesComparator<>());break;
					case "% of toss win": list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainTossWinPercentComparator<>());break;
					default: list = CollectionsKt.sortedWith((ArrayList<Player>) mQuery, new CaptainDefaultComparator<>()); break;
				}
				// The reversal sits after the switch, so every captaincy key, the default
				// included, is reversed.
				list = CollectionsKt.reversed(list);
			}break;
			default:{
				List<Player> players = (List<Player>) mIdentifier;
				switch(mProviderAuthority){
					// Each general key except the default is reversed.
					case "# of win":
						list = CollectionsKt.sortedWith(players, new GeneralWinsComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "man of the match":
						list = CollectionsKt.sortedWith(players, new GeneralManOfTheMatchComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "impact":
						list = CollectionsKt.sortedWith(players, new GeneralImpactComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					case "% of win":
						list = CollectionsKt.sortedWith(players, new GeneralWinPercentComparator<>());
						list = CollectionsKt.reversed(list);
						break;
					default:
						list = CollectionsKt.sortedWith(players, new GeneralDefaultComparator<>());
						break;
				}
			}
		}
		// The raw cast lets the player list sit in the certificate-typed field; computeRankings
		// overwrites this field on its first pass before reading it, so a value kept here does not
		// change its result.
		mCertificates = (List) list;
		return list;
	}

    @Override
    public String toString() {
		// Ranking-mode objects use Object.toString, since their fields hold player lists rather
		// than provider strings.
		if (kind != 0) {
			return super.toString();
		}
		StringBuilder sb = new StringBuilder();
		sb.append("FontRequest {"
				+ "mProviderAuthority: " + mProviderAuthority
				+ ", mProviderPackage: " + mProviderPackage
				+ ", mQuery: " + mQuery
				+ ", mCertificates:");
		// Each certificate set prints as a bracketed group of Base64 strings in quotes; with
		// DEFAULT flags Android's encoder ends each encoded value with a newline.
		for (int i = 0; i < mCertificates.size(); i++) {
			sb.append(" [");
			List<byte[]> set = mCertificates.get(i);
			for (int j = 0; j < set.size(); j++) {
				sb.append(" \"");
				byte[] array = set.get(j);
				sb.append(Base64.encodeToString(array, Base64.DEFAULT));
				sb.append("\"");
			}
			sb.append(" ]");
		}
		sb.append("}");
		sb.append("mCertificatesArray: " + mCertificatesArray);
		return sb.toString();
    }

	/*
	  Reloads each player's stats for the group, keeps those with more than five matches and those
	  who captained more than once, then adds up batting and bowling ranking points over four sorts each.
	 */
	public void computeRankings(ArrayList<Player> players, String groupId, Context context) {

		// New lists on each call stop players from an earlier call piling up in either filter
		// list.
		mProviderPackage = new ArrayList<Player>();
		mQuery = new ArrayList<Player>();
		for (Player listed : players){
			// Rankings use a new Player made from the id, groupId and context, not the listed
			// object, so the points set below land on these new instances.
			Player player = new Player(listed.getId(), groupId, context);
			// Strictly greater than five: a player with 5 matches is left out of the ranking, one
			// with 6 is kept.
			if(player.getMatch() > 5){
				((ArrayList<Player>)mProviderPackage).add(player);
			}

			// The captain check does not depend on the match count, so one player can be in both
			// lists.
			if(player.getCaptainStat().getCaptained() > 1){
				((ArrayList<Player>)mQuery).add(player);
			}
		}
		// Four batting passes, i from 1 to 4; each pass after the first sorts the output of the
		// pass before it, not the original list.
		for (int i = 1; i < 5; i++) {
			List<Player> sorted;
			switch (i) {
				case 1: {
					sorted = CollectionsKt.sortedWith((ArrayList<Player>) mProviderPackage, new BatRankingFirstComparator<>());
				}break;
				case 2: {
					// mCertificates holds the reversed result of the previous pass; sortedWith is
					// stable, so players tied under this comparator keep their order from that
					// pass.
					sorted = CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BatRankingSecondComparator<>());
				}break;
				case 3: {
					sorted = CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BatRankingThirdComparator<>());
				}break;
				default: {
					sorted = CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BatRankingFourthComparator<>());
				}
			}
			// Every batting pass is reversed before points are given, so position 0 goes to the
			// player this comparator orders last.
			mCertificates = (List) CollectionsKt.reversed(sorted);
			int j = 0;
			for (Player player : (List<Player>) (List) mCertificates) {
				// Zeroing on the first pass drops points left from an earlier ranking, so only
				// these four passes count.
				if(i == 1) {
					player.getBatStat().setRankingPoint(0);
				}
				// Each player gains its zero-based position. With three players a pass adds 0, 1
				// and 2 in list order; a player at positions 2, 1, 2 and 0 across the four passes
				// ends with 5.
				player.getBatStat().setRankingPoint(player.getBatStat().getRankingPoint() + (j * 1.0));
				j++;
			}
		}
		// Bowling starts from the last batting order in mCertificates, so it ranks the same
		// qualified players, and ties under the first bowling comparator keep that batting order.
		for (int i = 1; i < 5; i++)  {
			switch(i) {
				case 1: {
					// Unlike batting, the first three bowling passes keep the comparator order;
					// only the fourth is reversed.
					mCertificates = (List) CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BowlRankingFirstComparator<>());
				}
				break;
				case 2: {
					mCertificates = (List) CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BowlRankingSecondComparator<>());
				}
				break;
				case 3: {
					mCertificates = (List) CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BowlRankingThirdComparator<>());
				}
				break;
				default: {
					mCertificates = (List) CollectionsKt.reversed(CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new BowlRankingFourthComparator<>()));
				}
			}
			int j = 0;
			for (Player player : (List<Player>) (List) mCertificates) {
				if(i == 1) {
					// Same reset as in batting, applied to bowling points.
					player.getBowlStat().setRankingPoint(0);
				}
				// Points again equal the zero-based position summed over four passes; a player at
				// the front in all four ends with 0.
				player.getBowlStat().setRankingPoint(player.getBowlStat().getRankingPoint() + (j * 1.0));
				j++;
			}
		}
		// The overall order goes to mIdentifier for the batting, bowling and general views, while
		// mCertificates keeps the last bowling order. With no qualified players the point loops
		// add nothing and mIdentifier ends as an empty list.
		mIdentifier = CollectionsKt.reversed(CollectionsKt.sortedWith((List<Player>) (List) mCertificates, new OverallRankingComparator<>()));
	}
	/**
	 * Ranking mode starts with an empty sort key and empty player lists. mIdentifier and
	 * mQuery start empty, so sortPlayers gives an empty list; mCertificates stays null until computeRankings runs.
	 */
	public FontRequest() {kind=1;mProviderAuthority="";mProviderPackage=new ArrayList<Player>();mQuery=new ArrayList<Player>();mIdentifier=new ArrayList<Player>();}

}
