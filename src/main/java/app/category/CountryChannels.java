package app.category;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Maps ISO 3166-1 alpha-2 country codes to pipe-separated channel names
 * (e.g. "BBCOne.uk", "CNN.us").
 */
public abstract class CountryChannels {

    // Lazily initialized values; the initializer index selects which one is built.
    public static final Lazy
        codeLookup = LazyKt.lazy(new ValueFactory(0)),
        nameLookup = LazyKt.lazy(new ValueFactory(1));
    // The country presets (codeLookup), as the library query names them.
    public static final Lazy presets = codeLookup;

    /** ISO 3166-1 alpha-2 → pipe-separated channel names. */
    public static final Object
        channelIndex = MapsKt.mapOf(new Pair[] {
        new Pair("AD", "AndorraTV.ad|La1.es|La2.es|Antena 3|Cuatro.es|Telecinco|LaSexta.es|TV3|TF1.fr|France2.fr|France3.fr"),
        new Pair("AE", "AbuDhabiTV.ae|DubaiTV.ae|SharjahTV.ae|Al Emarat|SamaDubai.ae|DubaiOne.ae|AjmanTV.ae" +
                      "|SkyNewsArabia.ae|Alarabiya.ae|AlHadath.sa|AlJazeera.qa|MBC1.ae|AD Sports|DubaiSports1.ae|DubaiRacing.ae" +
                      "|Majid.ae|NoorDubai.ae|NationalGeographicAbuDhabi.ae"),
        new Pair("AF", "RTA.af|ToloTV.af|TOLOnews.af|LemarTV.af|Ariana Television|Ariana News|ShamshadTV.af" +
                      "|1TV.af|KhurshidTV.af|AfghanistanInternational.uk"),
        new Pair("AL", "RTSH1.al|RTSH2.al|RTSH24.al|TopChannel.al|TVKlan.al|VizionPlus.al|A2CNN.al|News24.al" +
                      "|ReportTV.al|EuronewsAlbania.al|OraNews.al|TopNews.al|Syri.al|RTSHSport.al"),
        new Pair("AM", "Armenia1.am|h2|ArmeniaTV.am|ShantTV.am|ATV.am|KentronTV.am|YerkirMedia.am|5TV.am" +
                      "|AraratTV.am|ShoghakatTV.am"),
        new Pair("AO", "TPA1.ao|TPA2.ao|TPANoticias.ao|TVZimbo.ao|ZapViva.ao|ZapNovelas.ao"),
        new Pair("AR", "AmericaTV.ar|TelevisionPublica.ar|ElNueve.ar|Telefe.ar|ElTrece.ar|NETTV.ar|BravoTV.ar" +
                      "|TN.ar|C5N.ar|A24.ar|LaNacionPlus.ar|CronicaTV.ar|Canal26.ar|TyCSports.ar|DeporTV.ar" +
                      "|TNTSports.ar|ESPN Argentina|Encuentro.ar|Pakapaka.ar|Volver.ar|Quiero Música|CanaldelaCiudad.ar"),
        new Pair("AT", "ORF1.at|ORF2.at|ORFIII.at|ORFSportPlus.at|ServusTV.at|ATV.at|Puls4.at|ATV2.at|Puls24.at" +
                      "|oe24TV.at|3sat.de|ProSiebenAustria.at|SAT1Austria.at|RTL|VOX.at|kabeleinsAustria.at" +
                      "|RTLZwei.de|sixxAustria.at|DasErste.de|ZDF.de"),
        new Pair("AU", "ABCTV.au|ABCTVPlus.au|ABCEntertains.au|ABCNews.au|SBS.au|SBSViceland.au|SBSWorldMovies.au" +
                      "|SBSFood.au|NITV.au|SBSWorldWatch.au|Channel7.au|7two.au|7mate.au|7flix.au|7bravo.au" +
                      "|Channel9.au|9Gem.au|9Go.au|9Life.au|9Rush.au|10.au|10Peach.au|10Bold.au|Nickelodeon.au"),
        new Pair("AZ", "AzTV.az|IctimaiTV.az|Mədəniyyət|IdmanTV.az|XezerTV.az|ATV|SpaceTV.az|ARB.az|ARB24.az" +
                      "|RealTV.az|CBCSport.az"),
        new Pair("BA", "BHT1.ba|Federalnatelevizija.ba|RTRSTV.ba|OBN.ba|Hayat.ba|FACETV.ba|NovaTV.ba|N1.ba" +
                      "|ATV.ba|BNTV.ba|OKanal.ba|RTRSplus.ba"),
        new Pair("BB", "CBCTV8.bb|CaribVision.bb|SportsMax|TempoNetworks.us"),
        new Pair("BD", "BTVNational.bd|BTVWorld.bd|BTVChattogram.bd|SangsadTV.bd|ATNBangla.bd|ChannelI.bd" +
                      "|EkusheyTV.bd|NTV.bd|RTV.bd|BoishakhiTV.bd|BanglaVision.bd|DeshTV.bd|MaasrangaTV.bd" +
                      "|Channel9.bd|GaziTV.bd|DeeptoTV.bd|NagorikTV.bd|Somoy TV|ITV.tz|JamunaTV.bd" +
                      "|Channel24.bd|ATNNews.bd|EkattorTV.bd|DBCNews.bd|News24.bd|TSports.bd|DurontoTV.bd"),
        new Pair("BE", "VRT1.be|LaUne.be|VRTCanvas.be|Tipik.be|Ketnet.be|LaTrois.be|VTM.be|RTLTVI.be" +
                      "|Play4.be|VTM2.be|Play5.be|VTM3.be|Play6.be|Play7.be|VTM4.be|RTLClub.be|RTLPlug.be|AB3.be" +
                      "|BRFTV.be|KanaalZ.be"),
        new Pair("BF", "RTB.bf|RTB 2|BF1.bf|Canal3.bf|BurkinaInfoTV.bf|SavaneTV.bf|OmegaTV.bf|3TV.bf|ImpactTV.bf" +
                      "|Al Houda TV"),
        new Pair("BG", "BNT1.bg|BNT2.bg|bTV.bg|Nova.bg|BNT3.bg|BNT4.bg|BulgariaOnAir.bg|NovaNews.bg|bTVAction.bg" +
                      "|bTVCinema.bg|bTVComedy.bg|bTV Story|Diema.bg|DiemaFamily.bg|KinoNova.bg|DiemaSport.bg" +
                      "|RING.bg|Kanal 3|Eurocom.bg|BloombergTVBulgaria.bg"),
        new Pair("BH", "BahrainTV.bh|BahrainSports1.bh|BahrainQuran.bh|Alarabiya.ae|SkyNewsArabia.ae|MBC1.ae" +
                      "|RotanaKhalijia.sa"),
        new Pair("BI", "RTNBTV.bi|TeleRenaissance.bi"),
        new Pair("BJ", "ORTBTV.bj|Canal3Benin.bj|Etele.bj|LC2|EdenTV.bj|CarrefourTV.cm"),
        new Pair("BN", "RTBPerdana.bn|RTBAneka.bn|RTBSukmaindera.bn"),
        new Pair("BO", "BoliviaTV.bo|Unitel.bo|RedUno.bo|ATB.bo|Bolivision.bo|PAT.bo|CadenaA.bo|RTP.bo" +
                      "|AbyaYalaTV.bo|Gigavision.bo|TigoSports.bo"),
        new Pair("BR", "RedeGlobo.br|SBT|Record.br|Band.br|RedeTV.br|TVCultura.br|TVBrasil.br|TVGazeta.br|RedeVida.br" +
                      "|TVCancaoNova.br|TVAparecida.br|GloboNews.br|CNNBrasil.br|BandNews.br|RecordNews.br" +
                      "|JovemPanNews.br|SporTV.br|ESPN.br|BandSports.br|Premiere|Multishow.br|GNT.br|CanalViva.br" +
                      "|CanalBrasil.br|CanalFutura.br|Gloob.br|TVCamara.br|TVSenado.br|TVJustica.br"),
        new Pair("BS", "ZNSTV.bs|OurTV.bs|CaribVision.bb|SportsMax"),
        new Pair("BT", "BBSTV.bt|BBS2.bt|BBS 3"),
        new Pair("BW", "BTV1.bw|eBotswana"),
        new Pair("BY", "Belarus1.by|Belarus2.by|Belarus3.by|ONT.by|STV.by|NTVBelarus.by|RTRBelarus.by|Mir.ru" +
                      "|Belarus5.by|Belarus24.by"),
        new Pair("BZ", "GreaterBelizeMedia.bz|Channel7.bz|PlusTV.bz|LoveTelevision.bz|XTV.bz|Open Your Eyes"),
        new Pair("CA", "CBCTelevision.ca|CTV.ca|Global|Citytv.ca|IciRadioCanadaTele.ca|TVA.ca|Noovo.ca|TeleQuebec.ca" +
                      "|TVO.ca|CHCHDT.ca|APTN.ca|KnowledgeNetwork.ca|CBCNewsNetwork.ca|CTVNewsChannel.ca|CP24.ca" +
                      "|IciRDI.ca|LCN.ca|CPACEnglish.ca|TSN4K.ca|Sportsnet.ca|RDS.ca|TVASports.ca" +
                      "|CTVDramaChannel.ca|WNetwork.ca|DiscoveryChannel.nz|TreehouseTV.ca|YTV.ca|FamilyChannel.ca" +
                      "|CartoonNetwork.ca"),
        new Pair("CD", "RTNC.cd|DigitalCongoTV.cd|Tele50.cd|BOneTV.cd|RTGAWorld.cd|AntenneA.cd|CCTV" +
                      "|CanalKinTelevision.cd|MoliereTV.cd|Tropicana TV|NyotaTV.cd"),
        new Pair("CF", "TVCa.sv"),
        new Pair("CG", "TeleCongo.cg|DRTV|MN TV|ES TV"),
        new Pair("CH", "SRF1.ch|RTS1.ch|RSILa1.ch|SRFzwei.ch|RTS2.ch|RSILa2.ch|SRFinfo.ch|3Plus.ch|4Plus.ch" +
                      "|5Plus.ch|6Plus.ch|TV24.ch|TV25.ch|S1.ch|ProSiebenSchweiz.ch|SAT1Schweiz.ch|RTL|VOX" +
                      "|kabeleinsSchweiz.ch|3sat.de"),
        new Pair("CI", "RTI1.ci|RTI2.ci|NCI.ci|RTILa3.ci|7Info.ci|LifeTV.ci|APlusIvoire.ci|NCI 360|YegleTV.sn"),
        new Pair("CL", "Telecanal.cl|LaRed.cl|TVPlus.cl|TVN.cl|Mega.cl|ChileVision.cl|Canal13.cl|24Horas.cl|CNNChile.cl" +
                      "|T13EnVivo.cl|MeganoticiasAhora.cl|NTV.cl|13C.cl|TVSenado.cl|TNTSports.cl|ETCTV.cl"),
        new Pair("CM", "CRTV.cm|CRTVNews.cm|CRTVSportsandEntertainment.cm|Canal2International.cm|EquinoxeTV.cm" +
                      "|Vision4.cm|STV.cm|LTMTV.cm|InfoTV.cm|MyMediaPrime.cm|Canal2Movies.cm|BalafonTV.cm"),
        new Pair("CN", "CCTV1.cn|CCTV2.cn|CCTV3.cn|CCTV4Asia.cn|CCTV5.cn|CCTV5Plus.cn|CCTV6.cn|CCTV7.cn|CCTV8.cn" +
                      "|CCTV9.cn|CCTV10.cn|CCTV11.cn|CCTV12.cn|CCTV13.cn|CCTV14.cn|CCTV15.cn|CCTV16.cn|CCTV17.cn" +
                      "|HunanTV.cn|ZhejiangSatelliteTV.cn|JiangsuTV.cn|DragonTV.cn|BeijingSatelliteTV.cn" +
                      "|ShenzhenTV.cn|GuangdongSatelliteTV.cn|ShandongTV.cn|AnhuiTV.cn|TianjinTV.cn" +
                      "|HubeiSatelliteTV.cn|SichuanSatelliteTV.cn|ChongqingSatelliteTV.cn|FujianSoutheastTV.cn" +
                      "|HenanTV.cn|HeilongjiangTV.cn|JiangxiTV.cn"),
        new Pair("CO", "CaracolTV.co|CanalRCN.co|Canal1.co|SenalColombia.co|CanalInstitucional.co|CanalCapital.co" +
                      "|CitytvBogota.co|Teleantioquia.co|Telecaribe.co|Telepacifico.co|Telecafe.co|CanalTRO.co|Trece.co" +
                      "|Teleislas.co|Telemedellin.co|Cosmovision.co|NoticiasCaracolEnVivo.co|NoticiasRCN.co|NTN24.co" +
                      "|RTVC Noticias|WinSports.co|WinPlusFutbol.co|RCNNovelas.co|CaracolInternacional.co"),
        new Pair("CR", "Canal4.cr|Canal6.cr|Canal7.gt|Canal8.cr|Canal11.cr|TreceCostaRicaTelevision.cr|Canal UCR" +
                      "|ExtraTV42.cr|TDMas.cr|Enlace.cr"),
        new Pair("CU", "Cubavision.cu|TeleRebelde.cu|CanalEducativo.cu|CanalEducativo2.cu|Multivision.cu|CanalCaribe.cu" +
                      "|CanalClave.cu|CubavisionInternacional.cu|CanalHabana.cu"),
        new Pair("CV", "TCV.cv|TCVInternacional.cv|RecordTVCaboVerde.cv|TIVER.cv"),
        new Pair("CY", "RIK1.cy|RIK2.cy|SigmaTV.cy|ANT1Cyprus.cy|AlphaTVCyprus.cy|PlusTV.cy|CapitalTV.cy|ERTWorld.ca"),
        new Pair("CZ", "CT1.cz|CT2.cz|TVNova.cz|Prima.cz|CT24.cz|CTSport.cz|CTDecko.cz|CTart.cz" +
                      "|NovaAction.cz|NovaFun.cz|NovaLady.cz|NovaGold.cz|NovaCinema.cz|PrimaCool.cz" +
                      "|PrimaMax.cz|PrimaKrimi.cz|PrimaLove.cz|PrimaZoom.cz|PrimaStar.cz|PrimaShow.cz" +
                      "|CNNPrimaNews.cz|TVBarrandov.cz|TelevizeSeznam.cz|Ocko.cz|Relax.cz|Šlágr TV"),
        new Pair("DE", "DasErste.de|ZDF.de|RTL.de|SAT1.de|ProSieben.de|VOX.de|kabeleins.de|RTLZwei.de|3sat.de" +
                      "|arte.de|ZDFneo.de|One.de|phoenix.de|tagesschau24.de|ZDFinfo.de|KiKA.de|BRFernsehen.de" +
                      "|hrfernsehen.de|MDRFernsehen.de|NDRFernsehen.de|rbbFernsehen.de|SRFernsehen.de" +
                      "|SWRFernsehenHD.de|WDRFernsehen.de|ntv.de|WELT.de|RTLSuper.de|Nitro.de|RTLup.de|sixx.de" +
                      "|SAT1Gold.de|ProSiebenMaxx.de|kabeleinsDoku.de|DMAX.de|TELE5.de"),
        new Pair("DJ", "RTD.dj"),
        new Pair("DK", "DR1.dk|DR2.dk|TV2.dk|TV3.dk|Kanal5.dk|TV2Charlie.dk|TV2News.dk|TV2Fri.dk|TV2Zulu.dk" +
                      "|TV3Plus.dk|TV3Puls.dk|TV3Max.dk|Kanal4.dk|6eren.dk|Canal9.dk|DRRamasjang.dk|TV2Sport.dk"),
        new Pair("DO", "TeleAntillas.do|RadioTelevizuneaDiasporei.ro|Telemicro.do|Antena7.do|ColorVision.do" +
                      "|Telesistema11.do|Telecentro.do|Digital15.do|Telefuturo.do|Coral39.do|CDN.do" +
                      "|Noticias SIN|Tele Radio América"),
        new Pair("DZ", "TV1.dz|TV2.dz|TV3.dz|TV4.dz|TV5.dz|TV6.dz|TV7.dz|TV8.dz|TV9.dz|AL24News.dz|EnnaharTV.dz" +
                      "|EchoroukTV.dz|EchoroukNews.dz|ElBiladTV.dz|Dzair TV|SamiraTV.dz|BeurTV.fr|Numidia News" +
                      "|AlJazeera.qa|France 24 Arabic|MBC 5|SpacetoonArabic.ae"),
        new Pair("EC", "Ecuavisa.ec|Teleamazonas.ec|TCTelevision.ec|Gamavision.ec|RTS.ec|EcuadorTV.ec" +
                      "|OromarTV.ec|Telerama.ec|RTU.ec|TVC.ec|Asomavision.ec"),
        new Pair("EE", "ETV.ee|ETV2.ee|ETVPlus.ee|Kanal2.ee|TV3.ee|Kanal11.se|Kanal12.tr|TV6.ee"),
        new Pair("EG", "ERTU1.eg|ERTU2.eg|AlMasriyah.eg|NileNews.eg|NileDrama.eg|NileCinema.eg|NileSport.eg" +
                      "|NileLife.eg|NileCulture.eg|MBCMasr.eg|MBCMasr2.eg|DMC.eg|CBC.eg|OnE.eg|AlhayatTV.eg" +
                      "|AlNahar.eg|SadaElbalad.eg|AlKaheraWalNas.eg|TeN.eg|Al Mehwar|AlQaheraNews.eg" +
                      "|ExtraNews.eg|Alarabiya.ae|SkyNewsArabia.ae|DMCDrama.eg|CBCDrama.eg|OnDrama.eg" +
                      "|AlNaharDrama.eg|Rotana Masriya|CBCSofra.eg|OnTimeSports.eg|AlAhlyTV.eg|AzhariTV.jo" +
                      "|CTV|SpacetoonArabic.ae"),
        new Pair("ER", "ERiTV1.er"),
        new Pair("ES", "La1.es|La2.es|Antena3.es|Cuatro.es|Telecinco.es|LaSexta.es|24Horas.es|Clan.es" +
                      "|Teledeporte.es|Neox.es|Nova.es|Mega.es|Atreseries.es|FactoriadeFiccion.es|Boing.es" +
                      "|Energy.es|Divinity.es|BeMad.es|DMAX.es|DKISS.es|Trece.es|RealMadridTV.es|MovistarPlusPlus.es"),
        new Pair("ET", "EBC.et|ETVEntertainment.et|ETV Qwanqwa|FanaTV.et|WaltaTV.et|EBS TV|AddisTV.et" +
                      "|OBN.et|AmharaTV.et|TigraiTV.et|ARTSTV.et|NahooTV.et|JTVEthiopia.us|AshamTV.et" +
                      "|BalageruTV.et|EOTCTV.et"),
        new Pair("FI", "YleTV1.fi|YleTV2.fi|MTV3.fi|Nelonen.fi|YleTeemaFem.fi|MTVSub.fi|TV5.fi|Liv.fi|Jim.fi" +
                      "|Kutonen.fi|TLC.fi|STARChannel.fi|Frii.fi|Hero.fi|MTVAva.fi"),
        new Pair("FJ", "FBCTV.fj|FijiOne.fj|MaiTV.fj|FBC2.fj"),
        new Pair("FO", "KVFTV.fo|DR1.dk|DR2.dk|TV 2|TV3|Kanal 5"),
        new Pair("FR", "TF1.fr|France2.fr|France3.fr|France4.fr|France5.fr|M6.fr|arte.fr|LCP.fr|W9.fr|TMC.fr" +
                      "|TFX.fr|Gulli.fr|BFMTV.fr|CNews.fr|LCI.fr|Franceinfo.fr|CStar.fr|T18.fr|NOVO19.fr" +
                      "|TF1SeriesFilms.fr|LEquipe.fr|6ter.fr|RMCStory.fr|RMCDecouverte.fr|RMCLife.fr" +
                      "|CanalPlus.fr|France24.fr|TV5Monde|ParisPremiere.fr"),
        new Pair("GA", "Gabon1ere.ga|Gabon24.ga|GabonCulture.ga|TVPlusGabon.ga|TeleAfrica.ga"),
        new Pair("GB", "BBCOne.uk|BBCTwo.uk|ITV1.uk|Channel4.uk|Channel5.uk|ITV2.uk|BBCThree.uk|BBCFour.uk" +
                      "|ITV3.uk|SkyMix.uk|Quest.uk|E4.uk|Film4.uk|Really.uk|More4.uk|UDave.uk|UDrama.uk" +
                      "|5USA.uk|ITV4.uk|UYesterday.uk|SkyArts.uk|QuestRed.uk|5STAR.uk|5Action.uk|GREATmovies.uk" +
                      "|CBBC.uk|CBeebies.uk|BBCNews.uk|BBCParliament.uk|SkyNews.uk|GBNews.uk|AlJazeera.qa|S4C.uk"),
        new Pair("GE", "1TV.ge|2TV.ge|AjaraTV.ge|ImediTV.ge|Rustavi2.ge|Formula.ge|TVPirveli.ge" +
                      "|PosTV.ge|PalitraNews.ge|Maestro.ge"),
        new Pair("GH", "GTV.gh|TV3.gh|UTV|JoyPrime.gh|JoyNews.gh|AdomTV.gh|CitiTV.gh|MetroTV.gh|GhOneTV.gh" +
                      "|TVAfrica.gh|OnuaTV.gh|MaxTV.gh|PanAfricanTV.gh|AtinkaTV.gh|KessbenTV.gh|AngelTV.gh" +
                      "|Net2TV.gh|GTVSportsPlus.gh"),
        new Pair("GM", "GRTSTV.gm|QTVGambia.gm|ParadiseTV.gm"),
        new Pair("GN", "RTG1.gn|RTG2.gn|EvasionTV.gn|DjomaTV.gn|Gangan TV"),
        new Pair("GR", "ERT1.gr|ERT2.gr|ERT3.gr|ERTNews.gr|MegaChannel.gr|ANT1.gr|StarChannel.gr|AlphaTV.gr" +
                      "|SKAI|OpenTV.gr|MakedoniaTV.gr|Action24.gr|HellenicParliamentTV.gr|ERTCosmos.gr"),
        new Pair("GT", "Canal3.gt|TV Cultural y Educativa|Canal7.gt|Canal11.gt|Canal13.gt|TVMaya.gt" +
                      "|CanalAntigua.gt|Guatevision.gt|AztecaGuatemala.gt|TN23.gt|Canal27.gt|TigoSports.gt"),
        new Pair("GY", "NCN.gy|IgniteTelevision.gy|HGPTV.gy|E-Networks|News Room Guyana"),
        new Pair("HK", "RTHKTV31.hk|RTHKTV32.hk|RTHKTV33.hk|HOY78.hk|HOY77.hk|HOY76.hk|Jade.hk|J2.hk" +
                      "|TVBNewsChannel.hk|Pearl.hk|TVBFinanceSportsInformationChannel.hk|ViuTVsix.hk|ViuTV.hk"),
        new Pair("HN", "TSi.hn|Telecadena7y4.hn|Canal5ElLider.hn|Canal8.hn|Canal11.hn|HCH.hn|Hondured13.hn" +
                      "|Canal6.hn|VTV.hn|UNETV.hn|Abriendo Brecha|CampusTV.hn"),
        new Pair("HR", "HRT1.hr|HRT2.hr|RTL.hr|NovaTV.hr|HRT3.hr|HRT4.hr|RTL2.hr|DomaTV.hr|RTLKockica.hr" +
                      "|CMCTV.hr|SportskaTV.hr"),
        new Pair("HT", "TNH.ht|Télé Métropole|Télé Caraïbes|RadioTeleGinen.ht|Télé Éclair|TelePluriel.ht|Canal 11"),
        new Pair("HU", "M1.hu|M2.hu|Duna.hu|M4Sport.hu|M5.hu|DunaWorld.hu|RTL.hu|TV2.hu|SuperTV2.hu|RTLKetto.hu" +
                      "|RTLHarom.hu|ATV.hu|HirTV.hu|TV4.hu|Story4.hu|FEM3.hu|FilmPlus.hu|CoolTV.hu|MoziPlus.hu" +
                      "|MAX4.hu|Spiler1.hu|Match4.hu|Sport1.hu"),
        new Pair("ID", "TVRI.id|RCTI.id|SCTV.id|Indosiar.id|ANTV.id|MNCTV.id|TransTV.id|Trans7.id|GTV.id" +
                      "|tvOne.id|MetroTV.id|KompasTV.id|iNews.id|MDTV.id|RTV|Moji.id|BeritaSatu.id" +
                      "|MentariTV.id|NusantaraTV.id|CNNIndonesia.id|CNBCIndonesia.id|TVRIWorld.id" +
                      "|TVRISport.id|MagnaChannel.id"),
        new Pair("IE", "RTEOne.ie|RTE2.ie|VirginMediaOne.ie|TG4.ie|VirginMediaTwo.ie|VirginMediaThree.ie" +
                      "|RTEjr.ie|RTENews.ie|OireachtasTV.ie|BBCOne.uk|BBCTwo.uk|ITV1.uk|Channel 4|SkyNews.ie"),
        new Pair("IL", "Kan11.il|Keshet12.il|Channel13.il|Now14.il|i24NEWSHebrew.il|KanEducational.il|Makan33.il" +
                      "|KnessetChannel.il|Channel9.il|5Sport.il|Sport1.il|ONE|Hop.il"),
        new Pair("IN", "DDNational.in|DDNews.in|DDIndia.in|DDSports.in|DDBharati.in|SansadTV1.in|StarPlus.in" +
                      "|Colors TV|SonyEntertainmentTelevision.in|ZeeTV.in|SonySAB.in|StarBharat.in|AndTV.in|DangalTV.in" +
                      "|AajTak.in|ABPNews.in|IndiaTV.in|ZeeNews.in|NDTVIndia.in|RepublicBharat.in|News18India.in" +
                      "|TV9Bharatvarsh.in|NDTV24x7.in|TimesNow.in|RepublicTV.in|IndiaToday.in|CNBCTV18.in|StarGold.in" +
                      "|Sony Max|ZeeCinema.in|StarSports1.in|SonySportsTen1.in|CartoonNetwork.in|SunTV.in|StarMaa.in" +
                      "|Asianet.in|ZeeBangla.in|StarJalsha.in|StarPravah.in|ColorsKannada.in"),
        new Pair("IQ", "AlIraqia.iq|Al Iraqiya News|Al Iraqiya Sports|AlSharqiya.iq|AlSharqiyaNews.iq|Alsumaria.iq" +
                      "|DijlahTV.iq|UTV.iq|AlRasheedTV.iq|AlRabiaaTV.iq|AlahadTV.iq|AlForatTV.iq|AfaqTV.iq" +
                      "|KarbalaTV.iq|KurdistanTV.iq|Kurdistan24.iq|RudawTV.iq|NRT.iq|MBCIraq.iq|MBC1.ae" +
                      "|AlJazeera.qa|Alarabiya.ae|AlHadath.sa|SpacetoonArabic.ae"),
        new Pair("IR", "IRIB1.ir|IRIB2.ir|IRIB3.ir|IRIB4.ir|TehranTV.ir|IRINN.ir|AmouzeshTV.ir|QuranTV.ir" +
                      "|IRIBMostanad.ir|Nasim.ir|PooyaTV.ir|IRIB Namayesh|Tamasha.ir|IRIB Ofogh|IRIB Varzesh" +
                      "|IRIB Salamat|IRIBOmid.ir|IRIB Shoma|IRIB Nama|iFilmPersian.ir|PressTV.ir|AlAlam.ir" +
                      "|IranInternational.uk|BBCPersian.uk|VoAPersian.us|GEMTV.tr"),
        new Pair("IS", "RUV.is|RUV2.is|Stod2.is|SjonvarpSimans.is|Stod2Sport.is|Althingi.is"),
        new Pair("IT", "Rai1.it|Rai2.it|Rai3.it|Rete4.it|Canale5.it|Italia1.it|LA7.it|TV8.it|Nove.it|20.it" +
                      "|Rai4.it|Iris.it|Rai5.it|RaiMovie.it|RaiPremium.it|Cielo.it|Twentyseven.it|TV2000.it" +
                      "|La7Cinema.it|La5.it|RealTime.it|Cine34.it|Focus.it|TopCrime.it|Boing.it|K2.it|RaiGulp.it" +
                      "|RaiYoyo.it|Cartoonito.it|Super.it|RaiNews24.it|TGCom24.it|DMAX.it|RaiStoria.it|RaiSport.it"),
        new Pair("JM", "TVJ.jm|CVMTV.jm|PBCJamaicaTV.jm|JNN.jm|TVJSportsNetwork.jm|SportsMax|HypeTV.jm|RETV.jm|CEENTV.jm"),
        new Pair("JO", "JordanTV.jo|JordanSport.jo|AlMamlakaTV.jo|RoyaTV.jo|RoyaKids.jo|JosatTV.jo" +
                      "|AlJazeera.qa|Alarabiya.ae|AlHadath.sa|SkyNewsArabia.ae|MBC1.ae|MBC4.ae|MBC Drama|SpacetoonArabic.ae"),
        new Pair("JP", "NHKGeneralTV.jp|NHKEducationalTV.jp|NipponTV.jp|TVAsahi.jp|TBSTV.jp|TVTokyo.jp|FujiTV.jp" +
                      "|TokyoMX.jp|NHKBS.jp|BS Nippon|BSAsahi.jp|BS-TBS|BS TV Tokyo|BSFuji.jp|WOWOWPrime.jp" +
                      "|BS11.jp|BS12.jp|NTVNEWS24.jp|TBSNewsCS.jp|TVAsahiChannel2.jp|Animax.jp|KidsStation.jp|ATX.jp|JSPORTS1.jp" +
                      "|GreenChannel.jp|NHKWorldJapan.jp"),
        new Pair("KE", "KBCChannel1.ke|CitizenTV.ke|NTVKenya.ke|KTNHome.ke|K24.ke|TV47Kenya.ke|KTNNews.ke" +
                      "|InooroTV.ke|RamogiTV.ke|KamemeTV.ke|EbruTV.ke|FamilyTV.ke|KassTV.ke|SwitchTV.ke|HopeTV.ke"),
        new Pair("KG", "UTRK.kg|Madaniyat.kg|Balastan.kg|Sport.kg|Music.kg|ElTR.kg|NTS.kg|Channel7.kg|NextTV.kg"),
        new Pair("KH", "TVK.kh|TVK2.kh|CTN.kh|MyTV.kh|BayonTV.kh|ApsaraTV11.kh|HangMeasHDTV.kh|TV3.kh" +
                      "|TV5Cambodia.kh|CTV8|SEATV.kh|PNN.kh|FreshNews.kh"),
        new Pair("KM", "ORTCTV.km"),
        new Pair("KP", "KoreanCentralTelevision.kp|MansudaeTelevision.kp|RyongnamsanTelevision.kp|SportsTelevision.kp"),
        new Pair("KR", "KBS1|KBS2|MBCTV.kr|SBS.kr|EBS.kr|EBS2TV.kr|JTBC.kr|TVChosun.kr|ChannelA.kr|MBN.kr" +
                      "|YTN.kr|YonhapNewsTV.kr|tvN.kr|ENA.kr|OCN.kr|Mnet.kr|KBSDrama.kr|MBCDrama.kr" +
                      "|SBSPlus.kr|MBCEvery1.kr|KBSJoy.kr|JTBC2.kr|KBSNSports.kr|SBSSports.kr" +
                      "|MBCSportsPlus.kr|Tooniverse.kr|ArirangTV.kr"),
        new Pair("KW", "KTV1.kw|KTV2.kw|KTVSport.kw|KTVSportPlus.kw|KTVArabe.kw|KTVEthraa.kw|KTVAlQurain.kw" +
                      "|KTV Kids|KTVAlMajlis.kw|AlraiTV.kw|AlJazeera.qa|Alarabiya.ae|MBC1.ae"),
        new Pair("KZ", "Qazaqstan.kz|Khabar.kz|ChannelOneEurasia.kz|24KZ.kz|Balapan.kz|QazSport.kz|KTK.kz" +
                      "|31Kanal.kz|NTK.kz|AstanaTV.kz|Channel7.kz|AlmatyTV.kz|ElArna.kz|AbaiTV.kz|AtamekenBusiness.kz"),
        new Pair("LA", "LNTV1.la|LNTV3.la|LaoStarTV.la|LATV.la|LaoPublicSecurityTV.la|Vientiane Capital TV"),
        new Pair("LB", "TeleLiban.lb|LBCInternational.lb|MTVLebanon.lb|AlJadeed.lb|OTV.lb|AlManar.lb" +
                      "|NBN.lb|AlMayadeenTV.lb|Noursat.lb|AlJazeera.qa|Alarabiya.ae|MBC1.ae"),
        new Pair("LI", "1FLTV.li|SRF1.ch|SRFzwei.ch|ORF1.at|ORF2.at|DasErste.de|ZDF.de|3+|RTL" +
                      "|SAT1.de|ProSieben.de|3sat.de"),
        new Pair("LK", "Rupavahini.lk|ChannelEye.lk|NethraTV.lk|ITN.lk|VasanthamTV.lk|TVDerana.lk" +
                      "|SirasaTV.lk|HiruTV.lk|Swarnavahini.lk|TV1.lk|SiyathaTV.lk|TNLTV.lk" +
                      "|ShakthiTV.lk|ARTTelevision.lk|TheBuddhist.lk"),
        new Pair("LR", "LNTV.lr|PowerTV.lr|Prime TV|CLARTV.lr"),
        new Pair("LS", "LTV.ls"),
        new Pair("LT", "LRTTV.lt|LRTPlius.lt|LNK.lt|TV3.lt|BTV.lt|TV6.lt|TV1.lt|InfoTV.lt|LietuvosRytasTV.lt" +
                      "|TV8.lt|Liuks!|LRTLituanica.lt"),
        new Pair("LU", "RTLTeleLetzebuerg.lu|RTLZwee.lu|ChamberTV.lu|DasErste.de|ZDF.de|SWRFernsehenHD.de" +
                      "|RTL.de|TF1.fr|France2.fr|LaUne.be|RTLTVI.be"),
        new Pair("LV", "LTV1.lv|LTV7.lv|TV3.lv|LNT|TV3Life.lv|TV6.lv|Kanāls 2|ReTV.lv|Rīga TV 24|360TV.lv"),
        new Pair("LY", "LibyaAlWataniya.ly|LibyaAlrasmiaChannel.ly|LibyaAlAhrarTV.qa|218TV.ly" +
                      "|218News.ly|LibyaAlhadathTV.ly|LibyasChannel.us|SalamTV.ly|TanasuhTV.ly" +
                      "|AlJazeera.qa|Alarabiya.ae|AlHadath.sa|MBC1.ae"),
        new Pair("MA", "AlAoula.ma|2M.ma|Arryadia.ma|Athaqafia.ma|AlMaghribia.ma|Assadissa.ma" +
                      "|TamazightTV.ma|Medi1TVMaghreb.ma|LaayouneTV.ma|ChadaTV.ma" +
                      "|MBC 5|MBC1.ae|AlJazeera.qa|Alarabiya.ae|France 24 Arabic|SpacetoonArabic.ae"),
        new Pair("MC", "MonacoInfo.mc|TF1.fr|France2.fr|France3.fr|France5.fr|M6|Arte|TMC.fr|BFMTV.fr|Rai1.it"),
        new Pair("MD", "Moldova1.md|Moldova2.md|TVRMoldova.md|PROTVChisinau.md|JurnalTV.md" +
                      "|TV8.md|Cinema1.md|ZonaM.md|N4.md|RealitateaTV.md"),
        new Pair("ME", "TVCG1.me|TVCG2.me|TVCGMNE.me|TVVijesti.me|NovaTV.me|PrvaMontenegro.me|AdriaTV.me|Pink M"),
        new Pair("MG", "TVM.mg|RTA.mg|TVPlusMadagascar.mg|KoloTV.mg|VivaMadagascar.mg|MBS.mg|RealTV.mg"),
        new Pair("MK", "MRT1.mk|MRT2.mk|MRT3.mk|Sitel.mk|Kanal5.mk|TelmaTV.mk|Alsat.mk|TV21.mk|MRTSobraniskikanal.mk"),
        new Pair("ML", "ORTM1.ml|ORTM2.ml|AfricableTV.ml|RenouveauTV.ml|JolibaTVNews.ml|CheriflaTV.ml"),
        new Pair("MM", "MRTV.mm|MRTV4.mm|MWD.mm|MyanmarInternationalTV.mm|MNTV.mm|Channel7.mm|5Plus.mm" +
                      "|Channel9.mm|FortuneTV.mm|ChannelK.mm|DVBTV.mm"),
        new Pair("MN", "MNB.mn|MNBWorld.mn|EagleNews.mn|TV5.mn|TV9.mn|Education TV|UBS.mn|NTV|MongolTV.mn|C1.mn|TV25.mn|SBN.mn"),
        new Pair("MO", "TDMOuMun.mo|CanalMacau.mo|TDMInformation.mo|TDMSports.mo|TDMEntertainment.mo" +
                      "|TDMOuMun.mo|MASTV.mo|LotusTV.mo|Jade.hk|Pearl.hk"),
        new Pair("MR", "El Mouritaniya|ElwataniyaTV.mr|ChinguitTV.mr|SahelTV.mr|El Mourabitoune"),
        new Pair("MT", "TVM.mt|TVMnewsPlus.mt|TVMsportPlus.mt|One.mt|NET.mt|FLivingChannel.mt|SmashTV.mt" +
                      "|Rai1.it|Canale5.it|Italia1.it"),
        new Pair("MU", "MBC1.mu|MBC2.mu|MBC3.mu|Ciné 12|Kids Channel|BhojpuriChannel.mu|KnowledgeChannel.ph"),
        new Pair("MV", "TVM|PSMNews.mv|RaajjeTV.mv|DhiTV|VTV.mv|SanguTV.mv|Channel13.mv"),
        new Pair("MW", "MBC.mw|TimesTV.mw|ZodiakTV.mw|Luntha TV|TimveniTV.mw"),
        new Pair("MX", "AztecaUno.mx|LasEstrellas.mx|ImagenTV.mx|NPlusForo.mx|Canal 5|Canal6.mx|Canal7.gt" +
                      "|Nueve.mx|ONCETV.bo|CanalCatorce.mx|TVUNAM.mx|Capital21.mx|XEIMTTDT2.mx" +
                      "|ADN 40|APlus.mx|ExcelsiorTV.mx|Canal del Congreso|MilenioTelevision.mx" +
                      "|ElFinancieroBloombergTV.mx|IngenioTV.mx|TUDN.mx|Unicable.mx|TeleHit.mx" +
                      "|DistritoComedia.mx|Golden.mx"),
        new Pair("MY", "TV1.my|TV2.my|TV3.my|TV6.my|DidikTVKPM.my|8TV.my|TV9.my|Okey.my|TVAlhijrah.my" +
                      "|BeritaRTM.my|SukanPlus.my|AstroAwani.my|BernamaTV.my|AstroRia.my|AstroPrima.my" +
                      "|AstroOasis.my|AstroCeria.my|AstroAEC.my|AstroVaanavil.my|AstroArena.my"),
        new Pair("MZ", "TVM.mz|TVMInternacional.mz|STV.mz|STVNoticias.mz|TVMiramar.mz|TIM"),
        new Pair("NA", "NBC1.na|NBC2.na|OneAfricaTV.na"),
        new Pair("NE", "TeleSahel.ne|TalTV.ne|Canal3Niger.ne|DouniaTV.ne|TenereTV.ne|Bonferey.ne|LabariTV.ne|SaraouniaTV.ne"),
        new Pair("NG", "NTA.ng|NTANews24.ng|ChannelsTV.ng|AITInternational.ng|TVC.ng|TVCNews.ng" +
                      "|AriseNews.uk|SilverbirdTV.ng|GalaxyTV.ng|PlusTVAfrica.ng" +
                      "|NewsCentral.ng|TrustTV.ng|WazobiaMaxTVNigeria.ng" +
                      "|SuperscreenTV.ng|LagosTelevision.ng|NTAInternational.ng|NTASports24.ng" +
                      "|NigezieXtreme.ng|EmmanuelTV.ng|DoveTV.ng"),
        new Pair("NI", "Canal2.ni|Canal4.ni|Canal6.ni|TN8.ni|Canal10.ni|Canal11.ni|Canal12.ni|Canal 13|VosTV.ni"),
        new Pair("NL", "NPO1.nl|NPO2.nl|NPO3.nl|RTL4.nl|RTL5.nl|SBS6.nl|RTL7.nl|VeronicaDisneyJr.nl|NET5.nl" +
                      "|RTL8.nl|SBS9.nl|RTLZ.nl|NPO1extra.nl|NPO2extra.nl|NPOPolitiekenNieuws.nl|Nickelodeon.nl" +
                      "|ZiggoSport.nl|ESPN.nl|DiscoveryChannel.nl|ComedyCentral.nl"),
        new Pair("NO", "NRK1.no|NRK2.no|TV2Direkte.no|TVNorge.no|TV3.no|NRK3.no|NRKSuper.no" +
                      "|TV2Nyhetskanalen.no|TV2Zebra.no|TV2Livsstil.no|FEM.no|RussianExtreme.ru|VOX.no" +
                      "|Max|TV3Plus.no"),
        new Pair("NP", "NepalTelevision.np|NTVPlus.np|NTVNews.np|KantipurTV.np|ImageChannel.np" +
                      "|Avenues Television|AP1.np|News24.np|HimalayaTV.np|SagarmathaTV.np" +
                      "|ABCNewsNepal.np|MountainTV.np|Prime Television"),
        new Pair("NZ", "TVNZ1.nz|TVNZ2.nz|Three.nz|Bravo.nz|WhakaataMaori.nz|TVNZDUKE.nz|eden.nz" +
                      "|SkyOpen.nz|Rush.nz|TeReo.nz|ParliamentTV.nz"),
        new Pair("OM", "OmanTV.om|Oman TV Sports|OmanTVCultural.om|Oman TV Live|AlistiqamaTV.om" +
                      "|AlJazeera.qa|Alarabiya.ae|MBC1.ae"),
        new Pair("PA", "TVN.pa|RPC|OyeTV.pa|TVMax.pa|SerTV.pa|Telemetro.pa|Nex TV|ECOTV.pa|HosannaTV.in|MallTV.ge"),
        new Pair("PE", "Latina.pe|AmericaTelevision.pe|PanamericanaTV.pe|TVPeru.pe|ATV.pe" +
                      "|GlobalTV.pe|WillaxTV.pe|ATVPlus.pe|TVPeruNoticias.pe|CanalN.pe" +
                      "|RPPTV.pe|ExitosaTV.pe|Nativa.pe|BethelTV.pe|JN19.pe" +
                      "|MovistarDeportes.pe|GolPeru.pe|América Next|Karibena.pe"),
        new Pair("PG", "NBCTV.pg|EMTV.pg|TVWAN.pg"),
        new Pair("PH", "AllTV.ph|PTV.ph|TV5|GMA|RPTV.ph|A2Z.ph|IBC13.ph|Net25.ph|GTV.ph|UNTV.ph" +
                      "|KapamilyaChannel.ph|OnePH.ph|OneNews.ph|OneSports.ph|DZRHNewsTV.ph" +
                      "|CineMo.ph|JeepneyTV.ph|KnowledgeChannel.ph"),
        new Pair("PK", "PHome.pk|PTVNews.pk|PTVSports.pk|PTVWorld.pk|PTVNational.pk" +
                      "|Geo Entertainment|ARYDigital.pk|HumTV.pk|ExpressEntertainment.pk" +
                      "|GreenEntertainment.pk|GeoNews.pk|ARYNews.pk|DunyaNews.pk|SamaaTV.pk" +
                      "|ExpressNews.pk|92NewsHD.pk|BolNews.pk|AajNews.pk|DawnNews.pk" +
                      "|GourmetNewsNetwork.pk|HumNews.pk|GeoSuper.pk|ASports.pk" +
                      "|TenSportsPakistan.pk|MasalaTV.pk|KTN.pk|AVTKhyber.pk"),
        new Pair("PL", "TVP1.pl|TVP2.pl|TVP3|Polsat.pl|TVN.pl|TV4.pl|TVPuls.pl|TVN7.pl" +
                      "|Puls2.pl|TV6.pl|SuperPolsat.pl|StopklatkaTV.pl|FokusTV.pl" +
                      "|NowaTV.pl|ZoomTV.pl|Metro.pl|WPTV.pl|TVPInfo.pl|TVN24.pl" +
                      "|PolsatNews.pl|TVRepublika.pl|wPolsce24|TVPKultura.pl|TVPHistoria.pl" +
                      "|TVPRozrywka.pl|TVPSeriale.pl|TVPDokument.pl|TVPABC.pl|TVPSport.pl" +
                      "|PolsatSport1.pl|TVNStyle.pl|EskaTV.pl|PoloTV.pl|TVTrwam.pl"),
        new Pair("PR", "Telemundo.us|WAPATV41.pr|WIPRTV61.pr|TeleOnce.pr|WORO" +
                      "|Mega TV|WAPA 2 Deportes|WKAQTV22.pr"),
        new Pair("PS", "PalestineTV.ps|PalestineToday.ps|Al Quds Today|AlAqsaTV.ps" +
                      "|AlJazeera.qa|AlJazeeraMubasher.qa|Alarabiya.ae|AlMayadeenTV.lb|Roya|MBC1.ae"),
        new Pair("PT", "RTP1.pt|RTP2.pt|SIC.pt|TVI.pt|RTPNoticias.pt|RTPMemoria.pt|ARTV.pt|RTPAcores.pt" +
                      "|RTPMadeira.pt|SICNoticias.pt|CNNPortugal.pt|CMTV.pt|PortoCanal.pt|Canal11.pt" +
                      "|SICMulher.pt|SICRadical.pt|SICK.pt|SportTV1.pt|BenficaTV.pt"),
        new Pair("PY", "Red Guaraní|Telefuturo.py|Paravision.py|SNT.py|Latele.py|Trece.py|Unicanal.py" +
                      "|ParaguayTV.py|NPY.py|C9N.py|ABC TV|Gen.py|TigoSports.py"),
        new Pair("QA", "QatarTelevision.qa|AlRayyanTV.qa|AlkassOne.qa|AlJazeera.qa|AlJazeeraMubasher.qa" +
                      "|Al Jazeera English|AlJazeeraDocumentary.qa|AlArabyTV.qa|beINSportsNews.qa|MBC1.ae"),
        new Pair("RO", "TVR1.ro|TVR2.ro|TVR3.ro|TVRInfo.ro|TVRCultural.ro|PROTV.ro|Antena1.ro|KanalD.ro" +
                      "|PrimaTV.ro|Acasa.ro|AntenaStars.ro|HappyChannel.ro|NationalTV.ro" +
                      "|KanalD2.ro|Digi24.ro|Antena3CNN.ro|RomaniaTV.ro|RealitateaPlus.ro" +
                      "|B1.ro|EuronewsRomania.ro|ProCinema.ro|FilmNow.ro|DigiSport1.ro" +
                      "|PrimaSport1.ro|KissTV.ro|EtnoTV.ro|FavoritTV.ro"),
        new Pair("RS", "RTS1.rs|RTS2.rs|RTS3.rs|RTV1.rs|RTV2.rs|Pink.rs|Prva.rs|B92.rs" +
                      "|Happy.rs|InformerTV.rs|KurirTV.rs|N1.rs|Nova.rs|EuronewsSerbia.rs" +
                      "|PrvaPlus.rs|Pink 2|RTSSvet.rs|ArenaSport1.rs|SportKlub1.nl"),
        new Pair("RU", "ChannelOne.ru|Russia1.ru|Match.ru|NTV.ru|Channel5.ru" +
                      "|RussiaK.ru|Russia24.ru|Carousel.ru|OTR.ru|TVCentr.ru" +
                      "|RENTV.ru|Spas.ru|STS.ru|Domashniy.ru|TV3.ru|Friday.ru" +
                      "|Zvezda.ru|Mir.ru|TNT.ru|MuzTV.ru|Che.ru|2x2.ru" +
                      "|TNT4.ru|STSLove.ru|U.ru|Solnce.ru|Domkino.ru|Mir24.ru|RBCTV.ae"),
        new Pair("RW", "RTV|TV1.rw|TV10.rw|IsangoTV.rw|FlashTV.rw|GoodrichTV.rw|Prime TV"),
        new Pair("SA", "AlSaudiya.sa|SBC.sa|AlEkhbariya.sa|TV5.dz|Saudi Sunnah|ThikrayatTV.sa" +
                      "|SSC1.sa|SSC2.sa|SSCNews.sa|MBC1.ae|MBC Drama|MBCAction.ae|MBC2.ae|MBCMax.sa" +
                      "|MBC4.ae|MBC 3|MBCBollywood.ae|RotanaKhalijia.sa|RotanaCinemaKSA.sa" +
                      "|RotanaDrama.sa|Alarabiya.ae|AlHadath.sa|AsharqNews.sa|AlJazeera.qa" +
                      "|SkyNewsArabia.ae|IqraaArabic.sa|Al Majd|SpacetoonArabic.ae"),
        new Pair("SC", "SBC1.sc|TeleSesel.sc"),
        new Pair("SD", "SudanTV.sd|BlueNileChannel.sd|Sudania24TV.sd|Al Shorooq|Omdurman TV"),
        new Pair("SE", "SVT1.se|SVT2.se|TV3.se|TV4.se|Kanal5.se|TV6.se|Sjuan.se|TV8.se" +
                      "|Kanal9.se|TV10.se|TV12.se|SVTBarn.se|Kunskapskanalen.se|SVT24.se|TV4Fakta.se" +
                      "|TV4Zap.se|TV4Guld.se"),
        new Pair("SG", "Channel5.sg|Channel8.sg|ChannelU.sg|Suria.sg|Vasantham.sg|CNA.sg"),
        new Pair("SI", "TVSLO1.si|TVSLO2.si|TVSLO3.si|POPTV.si|KanalA.si|PlanetTV.si|BRIO.si|OTO.si|KINO.si|Planet 2|Nova24TV.si"),
        new Pair("SK", "Jednotka.sk|Dvojka|Markiza.sk|TVJOJ.sk|MarkizaDajto.sk|MarkizaDoma.sk|JOJPlus.sk" +
                      "|JOJWAU.sk|24.sk|Sport.sk|TA3.sk|JOJ24.sk|MarkizaKrimi.sk|Jojko.sk|JOJSport.sk"),
        new Pair("SL", "SLBCTV.sl|AYVTV.sl"),
        new Pair("SM", "SanMarinoRTV.sm|SanMarinoRTVSport.sm|Rai1.it|Rai2.it|Rai3.it|Rete4.it|Canale5.it" +
                      "|Italia1.it|LA7|TV8"),
        new Pair("SN", "RTS1.sn|RTS2.sn|2STV.sn|TFM.sn|WalfTV.sn|SenTV.sn|7TV|ITV.sn|ToubaTV.sn|LampFallTV.sn"),
        new Pair("SO", "SNTVHD.bo|UniversalSomaliTV.uk|SomaliCableTV.uk|KalsanTV.uk" +
                      "|GoobjoogTV.so|ShabelleTV.uk|DalsanTV.us|HornCableTV.uk" +
                      "|SomalilandNationalTV.so|PuntlandTV.so"),
        new Pair("SR", "STVS81.sr|ATV.sr|ABCSuriname41.sr|Apintie TV|RBNTV.sr|Trishul TV|SGMTV261.sr"),
        new Pair("SS", "SSBCTV.ss"),
        new Pair("SV", "Canal2.sv|Canal4.sv|Canal6.sv|AgapeTV.sv|Canal10.sv|Canal12.sv|Megavision.bo|Canal 33|SVPlus.sv|Canal 67"),
        new Pair("SY", "AlSouriyaTV.sy|AlikhbariaSyria.sy|SyriaDrama.sy|SyrianEducationalTV.sy|SyriaTV.sy|SamaTV.sy|RonahiTV.sy" +
                      "|AlJazeera.qa|Alarabiya.ae|AlHadath.sa|MBC1.ae|MBC Drama|SpacetoonArabic.ae"),
        new Pair("SZ", "EswatiniTV.sz|Channel S"),
        new Pair("TD", "TeleTchad.td|ElectronTV.td"),
        new Pair("TG", "TVT.tg|New World TV|TV2.tg|La Chaîne du Futur"),
        new Pair("TH", "Channel5.th|NationalBlackTV.us|ThaiPBS.th|ThaiParliamentTelevision.th|TNN16.th" +
                      "|JKN18.th|NationTV.th|WorkpointTV.th|True4U.th|GMM25.th|Channel8.th|Mono29" +
                      "|MCOTHD.th|One31.th|ThairathTV.th|3HD.th|AmarinTV.th|Channel7.th|PPTV.th"),
        new Pair("TJ", "Tojikiston.tj|TVSafina.tj|TVBahoriston.tj|Jahonnamo.tj|TVVarzish.tj|TVSinamo.tj|DushanbeHD.tj"),
        new Pair("TL", "TVTimorLeste.tl|GMNTV.tl"),
        new Pair("TM", "AltynAsyr.tm|Yaslyk.tm|Miras.tm|Turkmenistan.tm|TurkmenOwazy.tm" +
                      "|Asgabat.tm|TurkmenistanSport.tm|ArkadagTV.tm"),
        new Pair("TN", "ElWatania1.tn|ElWatania2.tn|ElhiwarEttounsiTV.tn|AttessiaTV.tn|NessmaElJadida.tn" +
                      "|HannibalTV.tn|CarthagePlus.tn|TunisnaTV.tn|TelvzaTV.tn|ZitounaTV.tn|AlJanoubiyaTV.tn" +
                      "|AlJazeera.qa|Alarabiya.ae|France 24 Arabic|MBC 5"),
        new Pair("TR", "TRT1.tr|ATV.tr|ShowTV.tr|StarTV.tr|KanalD.tr|NOWTV.tr|TV8.tr|Kanal7.tr|BeyazTV.tr" +
                      "|TRT2.tr|TRTHaber.tr|CNNTurk.tr|NTV.tr|HaberturkTV.tr|HaberGlobal.tr" +
                      "|AHaber.tr|TGRTHaber.tr|HalkTV.tr|SozcuTV.tr|TV100.tr|TRTSpor.tr|ASpor.tr" +
                      "|beINSports1.qa|TRTCocuk.tr|TRTBelgesel.tr|TRTMuzik.tr|TRTTurk.tr|TRTKurdi.tr|tv2.tr" +
                      "|360.tr|TV85.tr|DMAX.tr|TLC.tr|UlkeTV.tr"),
        new Pair("TT", "TTT.tt|CCNTV6.tt|CNC3.tt|ieTV.tt|ParliamentofMalta.mt|SynergyTV.tt|GayelleTheCaribbean.tt|TVJaagriti.tt|WESN.tt"),
        new Pair("TW", "PTS.tw|TTV.tw|CTV.tw|CTS.tw|FTV.tw|HakkaTV.tw|IndigenousTV.tw|SETTaiwan.tw|SETMetro.tw|TVBS.tw|TVBSEntertainmentChannel.tw" +
                      "|EBCVariety.tw|GTV Variety|GTVDrama.tw|CTiVariety.tw|CTiEntertainment.tw|Videoland|TVBSNews.tw|SETNews.tw|EBCNews.tw|FTVNews.tw" +
                      "|CTVNewsChannel.tw|CTSNews.tw|Mirror News|EBCMovie.tw|Momo Kids|VideolandSports.tw|ELTA Sports"),
        new Pair("TZ", "TBC1.tz|ITV.tz|StarTV.tz|ChannelTen.tz|CloudsTV.tz|EATV5.tz|WasafiTV.tz|AzamOne.tz|AzamTwo.tz|SinemaZetu.tz|AzamSports1.tz|UTV.tz|UpendoTV.tz"),
        new Pair("UA", "Pershyi.ua|SuspilneKultura.ua|RadaTV.ua|1Plus1Ukraina.ua|Inter.ua|ICTV.ua|STB.ua|NovyiChannel.ua|ICTV2.ua|TET.ua|2Plus2.ua|NTN.ua" +
                      "|K1.ua|Mega.ua|Bigudi.ua|EnterFilm.ua|EspresoTV.ua|Channel5.ua|24Kanal.ua|FREEDOM.ua|PixelTV.ua|M1.ua|OTSE.ua|SetantaSportsUkraine.ua"),
        new Pair("UG", "UBCTV.ug|NTVUganda.ug|NBSTV.ug|BukeddeTV1.ug|BBSTV.ug|SparkTV.ug|SanyukaTV.ug|GalaxyTV.ug|SaltTV.ug|TVWest.ug|TopTV.ug"),
        new Pair("US", "ABC.us|CBS.us|NBC.us|Fox.us|PBS.us|TheCW.us|MyNetworkTV|IONTV.us|Univision.us|Telemundo.us|CNN.us|FoxNewsChannel.us|MSNOW.us|CNBC.us" +
                      "|NewsmaxTV.us|CSPAN.us|The Weather Channel|ESPN.us|ESPN2.us|FoxSports1.us|TNT.us|TBS.us|USANetwork.us|FX.us|AMC.us|AE.us|Bravo.us|ComedyCentral.us" +
                      "|HallmarkChannel.us|Lifetime.us|HGTV.us|FoodNetwork.us|TLC.us|DiscoveryChannel.us|History.us|NationalGeographic.us|DisneyChannel.us" +
                      "|Nickelodeon.us|CartoonNetwork.us"),
        new Pair("UY", "Canal4.uy|Canal5.uy|Canal10.uy|Teledoce.uy|TVCiudad.uy|VTV.uy|VTVPlus.uy|Tenfield"),
        new Pair("UZ", "Ozbekiston.uz|Ozbekiston24.uz|Yoshlar.uz|Toshkent.uz|Sport.uz|Madaniyatvamarifat.uz|Dunyoboylab.uz|Bolajon.uz|Navo.uz|Kinoteatr.uz|Oilaviy|Mahalla.uz|Milliy.uz|SevimliTV.uz|ZorTV.uz|Mening Yurtim"),
        new Pair("VA", "Rai1.it|Rai2.it|Rai3.it|Rete4.it|Canale5.it|Italia1.it|LA7|TV2000.it|Telepace"),
        new Pair("VE", "TVes.ve|Venevision.ve|ValeTV.ve|VenezolanadeTelevision.ve|Televen.ve|Globovision.ve|MeridianoTV.ve|Vive.ve|ANTV.ve|Telesur.ve|ConCienciaTV.ve" +
                      "|Colombeia.ve|AvilaTV.ve|TVFANB.ve|VePlus.ve"),
        new Pair("VN", "VTV1.vn|VTV2.vn|VTV3.vn|VTV4.vn|VTV5.vn|VTV6.vn|VTV7.vn|VTV8.vn|VTV9.vn|HTV7.vn|HTV9.vn|HTV2.vn|HTV3.vn|HanoiTV1.vn|HanoiTV2.vn" +
                      "|AnNinhTV.vn|QPVN.vn|VNews.vn|Nhân Dân TV|THVL1|THVL2|HTVSports.vn"),
        new Pair("XK", "RTK1.xk|RTK2.xk|RTK3.xk|RTK4.xk|Kohavision.xk|RTV21.xk|KlanKosova.xk|T7.xk|RTVDukagjini.xk|Kanal10.xk"),
        new Pair("YE", "YemenTV.ye|AdenTV.ye|Saba TV|AlMasirah.ye|SuhailTV.ye|YemenShababChannel.ye|AlSaeedah.eg" +
                      "|Aden Independent Channel|AlMahrahTV.ye|AlJazeera.qa|Alarabiya.ae|AlHadath.sa|MBC1.ae"),
        new Pair("ZA", "SABC1.za|SABC2.za|SABC3.za|etv.za|eNewsChannelAfrica.za|SABCNews.za|NewzroomAfrika.za|SABCSport.za|MNet.za" +
                      "|MzansiMagic.za|MzansiWethu.za|1Magic.za|MojaLove.za|KykNet.za|kykNETkie.za|eExtra.za|eMovies.za|eToonz.za|eReality.za" +
                      "|SuperSportGrandstand.za|SuperSportPremierLeague.za|SuperSportPSL.za"),
        new Pair("ZM", "ZNBCTV1.zm|ZNBCTV2.zm|ZNBCTV3.zm|ZNBCTV4.zm|MuviTV.zm|DiamondTV.zm|KBN.zm|PrimeTV.zm"),
        new Pair("ZW", "ZBCTV.zw|ZTNPrime.zw|3Ktv.zw|NRTV.zw|Channel Dzimbahwe|JiveTV.zw")})
    ;
}
