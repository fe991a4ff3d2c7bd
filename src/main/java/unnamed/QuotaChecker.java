/*
 * Decides whether an ad with the given ecpm passes a quota check, using usage stats from
 * UsageRepository. First it finds the first rule whose inclusive startTimes to endTimes range
 * contains the count of finished reward videos, and passes if ecpm reaches that rule's ecpm.
 * Otherwise it averages the last config.statsCount recorded ecpms and scales that average by
 * config.ratio and a decoded factor. It then passes if ecpm reaches the result. Parse or
 * arithmetic failures in either check are swallowed and count as not passing.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class QuotaChecker {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A null rules skips the first check and a null config skips the second. ecpm is parsed as a
     * BigDecimal inside each try, so a null or non-numeric ecpm fails both checks through their
     * catch blocks.
     */
    public static boolean checkQuota(List<QuotaRule> rules, QuotaConfig config, String ecpm) {

        if(FeatureFlags.getSdkReady()) {
            StringBuffer sb = new StringBuffer();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (rules != null) {
                sb.append(rules.toString());
            }
            if (config != null) {
                sb.append(config.toString());
            }
        }

        // Without usage stats neither check runs, and the method falls through to false.
        AdStats usageInfo = UsageRepository.getConfig();

        if (usageInfo != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(usageInfo.toString());

            //检测1 ecpm是否在限额规则内
            if (null != rules) {
                long finishTimes = usageInfo.rewardVideoFinishCount;
                QuotaRule match = null;

                // Rules are tried in list order and the first match wins; with finishTimes 5,
                // ranges 0-5 and 5-10 both contain it, but only 0-5 is used.
                for (QuotaRule line : rules) {
                    if (line.startTimes <= finishTimes && finishTimes <= line.endTimes) {
                        match = line;
                        break;
                    }
                }

                if (match != null) {
                    if(FeatureFlags.getSdkReady()) {
                        StringBuffer sb1 = new StringBuffer();
                        sb1.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(match.toString());
                    }
                    boolean adChecked = false;
                    try {
                        // A non-numeric value here or in the rule throws and is caught, so this
                        // check fails but the average check still runs.
                        BigDecimal rewardAdEcpm = new BigDecimal(ecpm);
                        BigDecimal ecpmInRule = new BigDecimal(match.ecpm);

                        // Equal values pass, and compareTo ignores scale: 2.50 against 2.5
                        // compares as 0.
                        adChecked = rewardAdEcpm.compareTo(ecpmInRule) >= 0;

                        if (adChecked) {
                            if(FeatureFlags.getSdkReady()) {
                                StringBuffer sb2 = new StringBuffer();
                                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
            }


            if(FeatureFlags.getSdkReady()) {
                StringBuffer sb3 = new StringBuffer();
                sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //检测2 ecpm是否不低于近期平均值乘以配置比例
            if (null != config) {
                // The history is one string split on a decoded separator, which String.split
                // treats as a regular expression.
                if (usageInfo.lastRewardVideoEcpms != null) {
                    List<String> rewardVideoEcpmList = Arrays
                        .asList(usageInfo.lastRewardVideoEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int statsCount = config.statsCount;

                    if(FeatureFlags.getSdkReady()) {
                        StringBuffer sb3 = new StringBuffer();
                        sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(rewardVideoEcpmList.size());
                    }

                    // With fewer recorded entries than statsCount, the average check is skipped
                    // and the method returns false.
                    if (rewardVideoEcpmList.size() >= statsCount) {
                        if(FeatureFlags.getSdkReady()) {
                            StringBuffer sb4 = new StringBuffer();
                            sb4.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // Keeps only the newest statsCount entries from the end; 7 entries with
                        // statsCount 5 keeps indexes 2 to 6.
                        int listSize = rewardVideoEcpmList.size();
                        //超过则截取
                        if (listSize > statsCount) {
                            //截取结尾n个
                            rewardVideoEcpmList = rewardVideoEcpmList.subList(listSize - statsCount, rewardVideoEcpmList.size());
                        }
                        // divide with only a RoundingMode keeps the sum's scale, so entries 3 and
                        // 4 average to 4 (3.5 rounded HALF_UP), while 3.0 and 4.0 give 3.5. The
                        // rounded average is then multiplied by ratio and the decoded factor.
                        try {
                            //ecpm求平均值
                            BigDecimal ecpmSum = new BigDecimal(0);
                            for (String item : rewardVideoEcpmList) {
                                ecpmSum = ecpmSum.add(new BigDecimal(item));
                            }

                            //四舍五入
                            BigDecimal ecpmAvg = ecpmSum
                                .divide(new BigDecimal(rewardVideoEcpmList.size()), RoundingMode.HALF_UP)
                                .multiply(new BigDecimal(config.ratio)
                                    .multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if(FeatureFlags.getSdkReady()) {
                                StringBuffer sb5 = new StringBuffer();
                                sb5.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(ecpmAvg.toString());
                            }

                                // As in the rule check, an ecpm exactly equal to the threshold
                                // passes.
                                if (new BigDecimal(ecpm).compareTo(ecpmAvg) >= 0) {
                                    if(FeatureFlags.getSdkReady()) {
                                        StringBuffer sb6 = new StringBuffer();
                                        sb6.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return true;
                                }

                        } catch (Exception e) { //statsCount 为0时列表为空, 除数为0出现异常; 记录不是数字时也到这里
                            //do nothing
                        }
                    }

                }
            }
        }

        if(FeatureFlags.getSdkReady()) {
            StringBuffer sb7 = new StringBuffer();
            sb7.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached when no rule passed and the average check was skipped, fell short or threw.
        return false;
    }
}
